/*
 * Turns chart hour values into 12-hour labels.
 */
package app.ui

import com.github.mikephil.charting.formatter.ValueFormatter

class HourAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Branches are tested in order, so 0 gives "12 am", 5 gives "5 am", 12 gives "12 pm" and
        // 13 gives "1 pm".
        return when (value) {
            0F -> "12 am"
            in 0f..11f -> "${value.toInt()} am"
            12f -> "${value.toInt()} pm"
            else -> "${(value - 12f).toInt()} pm"
        }
    }
}

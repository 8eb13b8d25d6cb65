/*
 * Chart label that truncates toward zero, so 2.9 shows as "2 cm".
 */
package app.ui

import com.github.mikephil.charting.formatter.ValueFormatter

class CentimeterFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return "${value.toInt()} cm"
    }
}

/*
 * Turns a Date into display text built from fixed strings, one per Calendar month index or weekday
 * constant. Each formatter makes its own Calendar in the default time zone, so the calls share no
 * state and may run in any order.
 */
package app.locale

import java.util.Calendar
import java.util.Date

class DateNames {

    companion object Formatter {

        /**
         * Builds "day month year" with an unpadded day, so day 5 in month index 2 gives "5", a
         * space, the index-2 string, a space and the four-digit year.
         */
        fun formatDayMonthYear(date: Date): String {
            val c = Calendar.getInstance()
            c.time = date
            c.firstDayOfWeek = Calendar.SUNDAY
            // Calendar.MONTH counts from 0, so index 0 maps to the first month's string and 11 to
            // the last; any other index leaves the name empty.
            val monthIndex = c.get(Calendar.MONTH)
            val monthName = when(monthIndex) {
                    0 -> "ޖަނަވަރީ"
                    1 -> "ފެބުރުވަރީ"
                    2 -> "މާރިޗު"
                    3 -> "އެޕްރީލު"
                    4 -> "މޭ"
                    5 -> "ޖޫން"
                    6 -> "ޖުލައި"
                    7 -> "އޮގަސްޓް"
                    8 -> "ސެޕްޓްންބަރު"
                    9 -> "އޮކްޓޫބަރު"
                    10 -> "ނޮވެމްބަރު"
                    11 -> "ޑިސެންބަރު"
                    else -> ""
            }
            val day = c.get(Calendar.DAY_OF_MONTH)
            val year = c.get(Calendar.YEAR)
            return "$day $monthName $year"
        }

        /**
         * Matches DAY_OF_WEEK against Calendar's named constants, so each string stays tied to its
         * weekday whatever numbers those constants hold.
         */
        fun formatWeekday(date: Date): String {
            val c = Calendar.getInstance()
            c.time = date
            c.firstDayOfWeek = Calendar.SUNDAY
            val weekday = c.get(Calendar.DAY_OF_WEEK)
            return when(weekday) {
                Calendar.SUNDAY -> "އާދީއްތަ"
                Calendar.MONDAY -> "ހޯމަ"
                Calendar.TUESDAY -> "އަންގާރަ"
                Calendar.WEDNESDAY -> "ބުދަ"
                Calendar.THURSDAY -> "ބުރާސްފަތި"
                Calendar.FRIDAY -> "ހުކުރު"
                Calendar.SATURDAY -> "ހޮނިހިރު"
                else -> ""
            }
        }

        /**
         * Returns the month string alone; an index outside 0 to 11 gives "NA" here rather than the
         * empty string that formatDayMonthYear uses.
         */
        fun formatMonth(date: Date): String {
            val c = Calendar.getInstance()
            c.time = date
            c.firstDayOfWeek = Calendar.SUNDAY
            val monthIndex = c.get(Calendar.MONTH)
            return when(monthIndex) {
                0 -> "ޖަނަވަރީ"
                1 -> "ފެބުރުވަރީ"
                2 -> "މާރިޗު"
                3 -> "އެޕްރީލު"
                4 -> "މޭ"
                5 -> "ޖޫން"
                6 -> "ޖުލައި"
                7 -> "އޮގަސްޓް"
                8 -> "ސެޕްޓެމްބަރު"
                9 -> "އޮކްޓޫބަރު"
                10 -> "ނޮވެމްބަރު"
                11 -> "ޑިސެންބަރު"
                else -> "NA"
            }
        }

        /**
         * Gives the same text as formatDayMonthYear without the year, so day 5 in month index 2
         * gives "5", a space and the index-2 string.
         */
        fun formatDayAndMonth(date: Date): String {
            val c = Calendar.getInstance()
            c.time = date
            c.firstDayOfWeek = Calendar.SUNDAY
            val monthIndex = c.get(Calendar.MONTH)
            val monthName =  when(monthIndex) {
                0 -> "ޖަނަވަރީ"
                1 -> "ފެބުރުވަރީ"
                2 -> "މާރިޗު"
                3 -> "އެޕްރީލު"
                4 -> "މޭ"
                5 -> "ޖޫން"
                6 -> "ޖުލައި"
                7 -> "އޮގަސްޓް"
                8 -> "ސެޕްޓެމްބަރު"
                9 -> "އޮކްޓޫބަރު"
                10 -> "ނޮވެމްބަރު"
                11 -> "ޑިސެންބަރު"
                else -> "NA"
            }
            val day = c.get(Calendar.DAY_OF_MONTH)

            return "$day $monthName"
        }
    }
}

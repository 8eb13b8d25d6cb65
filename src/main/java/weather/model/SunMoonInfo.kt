/*
 * Holds one day's sun and moon rise and set times as HH:mm strings and works out how far the
 * current moment lies through the sun's or the moon's span, as a percentage from 0 to 100.
 * writeToParcel and CREATOR.createFromParcel move the five strings through a Parcel by position,
 * so both must keep the same order. The month helpers read the device clock, not the day field.
 */
package weather.model

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import app.locale.DateNames
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Every field defaults to an empty string. The percentage methods need the rise and set fields in
 * HH:mm form and throw ParseException when a string cannot be parsed.
 */
data class SunMoonInfo(
    @SerializedName("moonset")
    val moonset: String="",
    @SerializedName("sunrise")
    val sunrise: String="",
    @SerializedName("sunset")
    val sunset: String="",
    @SerializedName("moonrise")
    val moonrise: String="",
    @SerializedName("day")
    val day: String=""
) : Parcelable {

    /**
     * Writes the fields in constructor order, because createFromParcel reads them back by
     * position; reordering either side would swap values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moonset)
        parcel.writeString(sunrise)
        parcel.writeString(sunset)
        parcel.writeString(moonrise)
        parcel.writeString(day)
    }

    /**
     * Returns 0 because the Parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Formats today's month from the device clock, not from this object's day field.
     */
    fun getCurrentMonthDv():String{
        return DateNames.formatMonth(Calendar.getInstance().time)
    }
    /**
     * Gives the short US English name of the current month, for example "Jan" in January.
     */
    fun getCurrentMonth():String{
        val calendar = Calendar.getInstance()
        return calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US)
    }

     /**
      * Returns how far now lies between moonrise and moonset, truncated to an integer percentage,
      * or 0 when now is outside that span.
      */
     fun getMoonPercentage(): Int {
        val mCalendar = Calendar.getInstance()
        val format = SimpleDateFormat("HH:mm", Locale.US)
        // The parsed Dates carry only a time of day, so only their hour and minute are used below.
        val moonRiseNoDate = format.parse(moonrise)
        val moonsetTimeNoDate = format.parse(moonset)

        mCalendar.time = moonRiseNoDate
        // Only the hour and minute are replaced, so the calendar keeps today's date and the
        // seconds and milliseconds of the moment it was created.
        val riseCal = Calendar.getInstance()
        riseCal.set(Calendar.HOUR_OF_DAY, mCalendar.get(Calendar.HOUR_OF_DAY))
        riseCal.set(Calendar.MINUTE, mCalendar.get(Calendar.MINUTE))

        mCalendar.time = moonsetTimeNoDate
        val setCal = Calendar.getInstance()
        setCal.set(Calendar.HOUR_OF_DAY, mCalendar.get(Calendar.HOUR_OF_DAY))
        setCal.set(Calendar.MINUTE, mCalendar.get(Calendar.MINUTE))

        // Moon sets earlier in the day than it rose: before today's rise the rise belongs to the
        // previous day, after it the set belongs to the next day
        if (riseCal.get(Calendar.HOUR_OF_DAY) * 60 + riseCal.get(Calendar.MINUTE) > setCal.get(Calendar.HOUR_OF_DAY) * 60 + setCal.get(
                Calendar.MINUTE
            ))
            // For example, rise 20:00 and set 08:00 give a 12-hour span; at 02:00 it runs from
            // yesterday's 20:00, so 6/12 gives 50, and at 23:00 it runs to tomorrow's 08:00.
            if (Calendar.getInstance().before(riseCal)) riseCal.add(Calendar.DAY_OF_YEAR, -1)
            else setCal.add(Calendar.DAY_OF_YEAR, 1)

        val moonRiseTime = riseCal.timeInMillis
        val moonsetTime = setCal.timeInMillis
        val currentTime = Calendar.getInstance().timeInMillis

        // The span length in milliseconds becomes the denominator of the percentage.
        val difference = moonsetTime - moonRiseTime
        var percentage = 0
        Log.d(
            "SunMoonInfo",
            "Moon rise date is ${riseCal.time} moon set time is ${setCal.time}"
        )
        Log.d(
            "SunMoonInfo",
            "\nMoonset mills is $moonsetTime \nmoon rise millis $moonRiseTime \ncurrent millis is $currentTime \ndate diff is $difference"
        )
        // For example, rise 06:00, set 18:00 and now 15:00 give 9h out of 12h, which is 75; a
        // result such as 74.9 is truncated to 74.
        if (moonRiseTime <= currentTime && currentTime <= moonsetTime) {
            val currentMoonDifference = (moonsetTime - currentTime).toDouble()
            Log.d("SunMoonInfo", "moon difference: $currentMoonDifference")

            percentage =
                ((currentTime - moonRiseTime).toDouble().div(difference) * 100).toInt()
            Log.d("SunMoonInfo", "moon percentage: $percentage")
        }

        return percentage
    }
    /**
     * Does the same calculation for the sun but without the overnight shift. Both times stay on
     * today's date, so when sunset comes before sunrise no moment falls in the span and the result
     * is 0.
     */
    fun getSunPercentage():Int{
        val mCalendar = Calendar.getInstance()
        val format = SimpleDateFormat("HH:mm", Locale.US)
        val sunRiseNoDate = format.parse(sunrise)
        val sunsetTimeNoDate = format.parse(sunset)

        mCalendar.time = sunRiseNoDate
        val riseCal = Calendar.getInstance()
        riseCal.set(Calendar.HOUR_OF_DAY, mCalendar.get(Calendar.HOUR_OF_DAY))
        riseCal.set(Calendar.MINUTE, mCalendar.get(Calendar.MINUTE))

        mCalendar.time = sunsetTimeNoDate
        val setCal = Calendar.getInstance()
        setCal.set(Calendar.HOUR_OF_DAY, mCalendar.get(Calendar.HOUR_OF_DAY))
        setCal.set(Calendar.MINUTE, mCalendar.get(Calendar.MINUTE))

        val sunRiseTime = riseCal.timeInMillis
        val sunsetTime = setCal.timeInMillis
        val currentTime = Calendar.getInstance().timeInMillis

        val difference = (sunsetTime - sunRiseTime).toDouble()
        var percentage = 0

        if (sunRiseTime <= currentTime && currentTime <= sunsetTime) {
            val currentSunDifference = (sunsetTime - currentTime).toDouble()
            Log.d("SunMoonInfo", "sun difference: $currentSunDifference")

            // Now 09:00 with sunrise 06:00 and sunset 18:00 gives 3h out of 12h, which is 25.
            percentage = ((currentTime - sunRiseTime).toDouble().div(difference) * 100).toInt()
            Log.d("SunMoonInfo", "sun percentage: $percentage")
        } else {
            Log.d("SunMoonInfo", "pecentage 0")
        }
        return percentage
    }

    /**
     * The companion is named CREATOR so that it compiles to the static CREATOR field that Android
     * requires of every Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<SunMoonInfo> {
        override fun createFromParcel(parcel: Parcel): SunMoonInfo {
            return SunMoonInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Gives an array of the requested size filled with nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<SunMoonInfo?> {
            return arrayOfNulls(size)
        }
    }
}

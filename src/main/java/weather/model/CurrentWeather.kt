/*
 * Holds one current-weather reading that Gson fills from JSON, with setters private so values come
 * only from deserialization. Derived getters turn raw values into display text: speeds scaled by
 * 0.868976 and rounded, and the age of createdAt in English and then in Dhivehi. isNight and
 * getIconFileName read the device clock on each call, not hourOfDay, so their results follow the
 * time of the call.
 */
package weather.model

import com.google.gson.annotations.SerializedName
import timeago.TimeAgo.Companion.getTimeAgo
import org.joda.time.DateTime
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

/**
 * With no constructor arguments, every number starts at 0 and every text at an empty string, so a
 * key missing from the JSON keeps that default.
 */
class CurrentWeather {

    @SerializedName("visibility")
    var visibility: Double = 0.0
        private set

    @SerializedName("pressure")
    var pressure: Double = 0.0
        private set

    @SerializedName("temperature")
    var temperature: Double = 0.0
        private set

    @SerializedName("humidity")
    var humidity: Double = 0.0
        private set

    @SerializedName("wind_speed")
    var windSpeed: Double = 0.0
        private set

    @SerializedName("past_hour_rain_fall")
    var pastHourRainFall: Double = 0.0
        private set

    @SerializedName("gust_wind_speed")
    var gustWindSpeed: Double = 0.0
        private set

    /**
     * Rounds to the nearest whole number, with ties going up: a gust of 20.0 gives 17.38, shown as
     * "17".
     */
    val gustWindSpeedKnots: String
        get() = (gustWindSpeed * 0.868976).roundToInt().toString()

    @SerializedName("hour_of_day")
    var hourOfDay: Int = 0
        private set

    @SerializedName("feels_like")
    var feelsLike: Double = 0.0
        private set

    @SerializedName("dew_point")
    var dewPoint: Double = 0.0
        private set


    @SerializedName("sea_state_dv")
    var seaStateDv: String = ""
        private set

    /**
     * Must be text that DateTime.parse accepts; both elapsed-time getters throw on the empty
     * default or any other unparsable value.
     */
    @SerializedName("created_at")
    var createdAt: String = ""
        private set

    @SerializedName("wind_direction")
    var windDirection: String = ""
        private set

    @SerializedName("wind_direction_dv")
    var windDirectionDv: String = ""
        private set

    @SerializedName("sky_condition_dv")
    var skyConditionDv: String = ""
        private set

    @SerializedName("sea_state")
    var seaState: String = ""
        private set

    @SerializedName("sky_condition")
    var skyCondition: String = ""
        private set


    /**
     * Uses the same 0.868976 factor as `gustWindSpeedKnots`. For example, 10.0 gives 8.69, shown as
     * "9".
     */
    val windSpeedKnots: String
        get() = (windSpeed * 0.868976).roundToInt().toString()

    /** 2 days ago */
    val elapsedTime
        get() = DateTime.parse(createdAt).millis.getTimeAgo()

    /** 2 ދުވަސް ކުރިން */
    val localizedElapsedTime: String
        get() = when {
            // Branches are tried in order and the first match wins; each mention of elapsedTime
            // parses createdAt again. Text matching no phrase gets the fixed else text.
            elapsedTime.contains("hours ago") ->
                elapsedTime.replace("hours ago", "ގަޑިއިރު ކުރިން")
            elapsedTime.contains("minutes ago") ->
                elapsedTime.replace("minutes ago", "މިނިޓު ކުރިން")
            // "one minute ago" does not contain "minutes ago", so the earlier branch misses it and
            // this one replaces the whole phrase.
            elapsedTime.contains("one minute ago") ->
                elapsedTime.replace("one minute ago", "1 މިނިޓު ކުރިން")
            elapsedTime.contains("one hour ago") ->
                elapsedTime.replace("one hour ago", "1 ގަޑިއިރު ކުރިން")
            elapsedTime.contains("days ago") ->
                elapsedTime.replace("days ago", "ދުވަސް ކުރިން")
            elapsedTime.contains("months ago") ->
                elapsedTime.replace("months ago", "މަސް ކުރިން")
            else ->
                "ހަމަ ދެންމެ"
        }

    /**
     * The hour here comes from Joda's `DateTime`, not `Calendar`. Night is 18:00 to 05:59, as in
     * `getIconFileName`.
     */
    fun isNight(): Boolean {
        // At 05:30 the hour is 5, so this returns true; at 06:00 it is 6, so false.
        val hour = DateTime.now().hourOfDay
        return when (hour) {
            in 0..5, in 18..24 -> true
            in 6..17 -> false
            else -> false
        }
    }

    /**
     * builds the animation file name from the sky condition and time of day
     */
    fun getIconFileName(): String {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // A sky condition of "Partly Cloudy" at 14:00 gives "day_partly_cloudy.json" with
        // windSpeed 10.0 and "day_wind_partly_cloudy.json" with 20.0.
        return if (windSpeed < 17.2) { // below this speed no wind variant is used
            when (hour) {
                in 0..5 -> {
                    "night_${skyCondition.replace(" ", "_").lowercase(Locale.getDefault())}.json"
                }
                in 6..17 -> {
                    "day_${skyCondition.replace(" ", "_").lowercase(Locale.getDefault())}.json"
                }
                in 18..23 -> {
                    "night_${skyCondition.replace(" ", "_").lowercase(Locale.getDefault())}.json"
                }
                else -> ""
            }
        } else {
            // Uses the same hour ranges and only adds "wind_" after the day or night prefix.
            when (hour) {
                in 0..5 -> {
                    "night_wind_${skyCondition.replace(" ", "_").lowercase(Locale.getDefault())}.json"
                }
                in 6..17 -> {
                    "day_wind_${skyCondition.replace(" ", "_").lowercase(Locale.getDefault())}.json"
                }
                in 18..23 -> {
                    "night_wind_${skyCondition.replace(" ", "_").lowercase(Locale.getDefault())}.json"
                }
                else -> ""
            }
        }
    }
}

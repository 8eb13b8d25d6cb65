/*
 * Holds one forecast day as Gson maps it, with English and Dhivehi text for sky, sea and wind, a
 * numeric temperature and wind speed, and nested sun, moon and tide data. getWindSpeedKnots
 * converts the stored wind speed into a whole-number string for display.
 */
package weather.model

import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

data class ForecastDay(
    @SerializedName("sea_state_dv")
    var seaStateDv: String,
    @SerializedName("sky_condition")
    var skyCondition: String,
    @SerializedName("wind_direction_dv")
    var windDirectionDv: String,
    @SerializedName("sky_condition_dv")
    var skyConditionDv: String,
    @SerializedName("temperature")
    var temperature: Double,
    @SerializedName("sea_state")
    var seaState: String,
    @SerializedName("wind_speed")
    var windSpeed: Double,
    @SerializedName("wind_direction")
    var windDirection: String,
    @SerializedName("day")
    var day: Int,
    @SerializedName("sun_moon")
    var sunMoon: SunMoonInfo,
    @SerializedName("moon_phases")
    var moonPhases: List<MoonPhase>?,
    @SerializedName("tide")
    var tide: TideInfo
) {

    /**
     * Multiplies by 0.868976 and rounds to the nearest integer, so 20.0 gives 17.38, which becomes
     * "17".
     */
    fun getWindSpeedKnots(): String {
        return (windSpeed * 0.868976).roundToInt().toString()
    }

    /**
     * The labels use sunMoonInfo and moonPhase rather than the property names.
     */
    override fun toString(): String {
        return "ForecastDay(seaStateDv=$seaStateDv, skyCondition=$skyCondition, windDirectionDv=$windDirectionDv, skyConditionDv=$skyConditionDv, temperature=$temperature, seaState=$seaState, windSpeed=$windSpeed, windDirection=$windDirection, day=$day, sunMoonInfo=$sunMoon, moonPhase=$moonPhases, tide=$tide)"
    }
}

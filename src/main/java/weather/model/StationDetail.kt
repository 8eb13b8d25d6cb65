/*
 * Gson model for one station's full detail: its id, its names and region names, and nested tide,
 * moon phase, five-day forecast, overview, general forecast, sun and moon, and hourly data. Only
 * the five scalar fields carry @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation
 * would leave out every nested object.
 */
package weather.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StationDetail(
    @SerializedName("id")
    @Expose
    val id: Int,
    @SerializedName("name")
    @Expose
    val name: String,
    @SerializedName("region")
    @Expose
    val region: String,
    @SerializedName("region_dv")
    @Expose
    val regionDv: String,
    @SerializedName("name_dv")
    @Expose
    val nameDV: String,
    @SerializedName("tide")
    val tide: TideInfo,
    @SerializedName("moon_phase")
    val moonPhase: List<MoonPhase>?,
    @SerializedName("five_day_forecast")
    val fiveDayForecast: List<ForecastDay>?,
    @SerializedName("overviews")
    val overviews: List<Overview>?,
    @SerializedName("general_forecast")
    val generalForecast: GeneralForecast,
    @SerializedName("sun_moon_info")
    val sunMoonInfo: SunMoonInfo,
    @SerializedName("hourly")
    val hourly: CurrentWeather
)

package weather.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import timeago.TimeAgo.Companion.getTimeAgo

/**
 * Gson fills these fields by name, so `validTo`, `validFrom` and `created` can be null when the
 * JSON omits them.
 */
data class GeneralForecast(

    @SerializedName("forecast_dv") val forecastDv: String,
    @SerializedName("valid_to") val validTo: DateTime?,
    @SerializedName("valid_from") val validFrom: DateTime?,
    @SerializedName("created_at") val created: DateTime?,
    @SerializedName("forecast") val forecast: String,
) {

    /** 2 days ago; empty without created_at */
    val elapsedTime
        get() = created?.millis?.getTimeAgo().orEmpty()

    /** 2 ދުވަސް ކުރިން */
    val localizedElapsedTime: String
        get() = when {
            // Each branch replaces only its own English phrase. Any phrase not listed here falls
            // through to the fixed text in `else`; an empty time stays empty.
            elapsedTime.isEmpty() -> elapsedTime
            elapsedTime.contains("hours ago") ->
                elapsedTime.replace("hours ago", "ގަޑިއިރު ކުރިން")
            elapsedTime.contains("minutes ago") ->
                elapsedTime.replace("minutes ago", "މިނިޓު ކުރިން")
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
}

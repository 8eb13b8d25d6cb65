/*
 * Holds the English text of a weather alert as Gson maps it. Unlike DhivehiInfo, its format
 * methods return null when a time is missing instead of throwing.
 */
package weather.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

data class EnglishInfo(
    @SerializedName("effective")
    var effective: DateTime?,
    @SerializedName("expires")
    var expires: DateTime?,
    @SerializedName("description")
    var description: String,
    @SerializedName("areas")
    var areas: List<AreasItem>?,
    @SerializedName("onset")
    var onset: DateTime?,
    @SerializedName("headline")
    var headline: String
) {
    /**
     * Gives the day, the full month name in the formatter's default locale, then the 24-hour time
     * followed by hrs.
     */
    fun formatOnset(): String? {
        return onset?.toString(DateTimeFormat.forPattern("dd MMMM / HH:mm 'hrs'"))
    }

    fun formatExpires(): String? {
        return expires?.toString(DateTimeFormat.forPattern("dd MMMM / HH:mm 'hrs'"))
    }
}

/*
 * Carries the Dhivehi text of a weather alert as Gson maps it, with nullable times and areas. Both
 * format methods build a label from the two-digit day, the month text from DateNames and the
 * 24-hour time.
 */
package weather.model

import app.locale.DateNames
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

data class DhivehiInfo(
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
     * Produces "dd <month> / HH:mm"; because of the !! on onset, a null onset throws
     * NullPointerException instead of printing null.
     */
    fun formatOnset(): String {
        return "${onset?.toString(DateTimeFormat.forPattern("dd"))} " +
                "${DateNames.formatMonth(onset!!.toDate())} / " +
                "${onset?.toString(DateTimeFormat.forPattern("HH:mm"))}"
    }

    /**
     * Same layout as formatOnset but for expires, and it throws the same way when expires is null.
     */
    fun formatExpires(): String {
        return "${expires?.toString(DateTimeFormat.forPattern("dd"))} " +
                "${DateNames.formatMonth(expires!!.toDate())} / " +
                "${expires?.toString(DateTimeFormat.forPattern("HH:mm"))}"
    }

    override fun toString(): String {
        return "DhivehiInfo(effectiveDv=$effective, expiresDv=$expires, descriptionDv=$description, areasDv=$areas, onsetDv=$onset, headlineDv=$headline)"
    }
}

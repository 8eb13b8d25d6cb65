/*
 * Models one alert that Gson reads: an id, two message texts, an optional list of PolygonItem and
 * an optional validity window. Equality, hashing and toString cover all six fields. The validity
 * getters format each end with Joda patterns, and the detail forms take the month from
 * DateNames.formatMonth. A null end shows as the text null in the combined range.
 */
package weather.model

import app.locale.DateNames
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import com.google.gson.annotations.SerializedName

class ParhAlert {
    @SerializedName("id") var id = 0
        private set

    /**
     * These are lateinit, so reading messageDv or messageEn before Gson sets them, for example
     * when the key is absent, throws. equals, hashCode and toString all read both.
     */
    @SerializedName("message_dv") lateinit var messageDv: String
        private set

    @SerializedName("message_en") lateinit var messageEn: String
        private set

    /**
     * May stay null; equals treats null as its own value and hashCode counts it as 0.
     */
    @SerializedName("polygons") var polygons: List<PolygonItem>? = null
        private set

    @SerializedName("valid_from") var validFrom: DateTime? = null
        private set

    @SerializedName("valid_to") var validTo: DateTime? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParhAlert) return false
        if (id != other.id) return false
        if (messageDv != other.messageDv) return false
        if (messageEn != other.messageEn) return false
        if (polygons != other.polygons) return false
        if (validFrom != other.validFrom) return false
        return validTo == other.validTo
    }

    /**
     * Starts from id and folds in each field with the factor 31, in the same order that equals
     * compares them, so equal alerts hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + messageDv.hashCode()
        result = 31 * result + messageEn.hashCode()
        result = 31 * result + (polygons?.hashCode() ?: 0)
        result = 31 * result + (validFrom?.hashCode() ?: 0)
        result = 31 * result + (validTo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParhAlert(id=$id, dhivehiMessage=$messageDv, englishMessage=$messageEn, " +
                "polygon=$polygons, validFrom=$validFrom, validTo=$validTo)"
    }

    /** 15 November / 12:00 hrs - 16 November / 12:00 hrs */
    val validityRange
        get() = "$formattedValidFrom - $formattedValidTo"

    /** 15 November / 12:00 - 16 November / 12:00 */
    val validityDetail
        get() = "$formattedValidFromDetail - $formattedValidToDetail"

    /** 15 November / 12:00 hrs */
    val formattedValidFrom: String?
        get() = validFrom?.toString(DateTimeFormat.forPattern("dd MMMM / HH:mm 'hrs'"))

    /** 15 November / 12:00 */
    val formattedValidFromDetail: String
        get() = "${validFrom?.toString(DateTimeFormat.forPattern("dd"))} ${validFrom?.let { DateNames.formatMonth(it.toDate()) }} / ${
            validFrom?.toString(DateTimeFormat.forPattern("HH:mm"))
        }"

    /** 15 November / 12:00 hrs */
    val formattedValidTo: String?
        get() = validTo?.toString(DateTimeFormat.forPattern("dd MMMM / HH:mm 'hrs'"))

    /** 15 November / 12:00 */
    val formattedValidToDetail: String
        get() = "${validTo?.toString(DateTimeFormat.forPattern("dd"))} ${validTo?.let { DateNames.formatMonth(it.toDate()) }} / ${
            validTo?.toString(DateTimeFormat.forPattern("HH:mm"))
        }"
}

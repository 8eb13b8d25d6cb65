/*
 * Gson model for one satellite frame, holding an image URL, an id and a time. Its helpers turn
 * that time into display strings.
 */
package weather.model

import app.locale.DateNames
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

data class Satellite(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("time")
    val time: DateTime
) {
    fun getDayName(): String {
        return time.toString(DateTimeFormat.forPattern("EEEE"))
    }

    fun getDayNameDv(): String {
        // Converts the Joda time to a java.util.Date, because DateNames.formatWeekday takes a
        // Date.
        return DateNames.formatWeekday(time.toDate())
    }

    fun getHourText(): String {
        // The quoted text is literal, so 14:05 renders as "14:05 hrs".
        return time.toString(DateTimeFormat.forPattern("HH:mm 'hrs'"))
    }
}

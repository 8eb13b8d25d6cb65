/*
 * Gson model for one radar frame, holding an image URL, an id and a time. Its helpers render that
 * time as a weekday name, as a weekday through DateNames, and as an hour label.
 */
package weather.model

import app.locale.DateNames
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

data class Radar(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("time")
    val time: DateTime
) {
    fun getDayName(): String {
        // EEEE gives the full weekday name in the JVM default locale, for example Monday.
        return time.toString(DateTimeFormat.forPattern("EEEE"))
    }

    fun getDayNameDv(): String {
        return DateNames.formatWeekday(time.toDate())
    }

    fun getHourText(): String {
        return time.toString(DateTimeFormat.forPattern("HH:mm 'hrs"))
    }
}

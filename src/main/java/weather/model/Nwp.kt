package weather.model

import app.locale.DateNames
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import com.google.gson.annotations.SerializedName

data class Nwp(
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("id") val id: Int,

    @SerializedName("time")
    val time: DateTime,
) {

    /**
     * `time` is non-null, so `!!` never throws here. It is still typed `DateTime` as set by Gson.
     */
    val date: String
        get() = DateNames.formatWeekday(time!!.toDate())

    // Friday
    val dayName: String
        get() = time.toString(DateTimeFormat.forPattern("EEEE"))

    // 12:00 hrs
    val timeOfDay: String
        get() = time.toString(DateTimeFormat.forPattern("HH:mm 'hrs'"))
}

package weather.model

import app.locale.DateNames
import com.google.gson.annotations.SerializedName

data class Nwp(
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("id") val id: Int,

    @SerializedName("time")
    val time: na.b_2,
) {

    /**
     * `time` is non-null, so `!!` never throws here. It is still typed `na.b_2` as set by Gson.
     */
    val date: String
        get() = DateNames.formatWeekday(time!!.q())

    // Friday
    val dayName: String
        get() = time.u(ra.a_2.b("EEEE"))

    // 12:00 hrs
    val timeOfDay: String
        get() = time.u(ra.a_2.b("HH:mm 'hrs'"))
}

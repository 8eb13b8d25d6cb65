/*
 * Gson model for one station list entry: its two names, its coordinates and its id. Every field
 * carries @Expose, so each one is still read by a Gson that excludes unannotated fields.
 */
package weather.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Station(
    @SerializedName("name_dv")
    @Expose
    val nameDv: String = "",
    @SerializedName("name")
    @Expose
    val name: String = "",
    @SerializedName("lat")
    @Expose
    val lat: Double = 0.0,
    @SerializedName("lon")
    @Expose
    val lon: Double = 0.0,
    @SerializedName("id")
    @Expose
    val id: Int = 0

)

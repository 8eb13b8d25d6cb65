/*
 * Holds a point read from the JSON keys lon and latitude; equals and hashCode use both floats, and
 * toString prints latitude as lat.
 */
package weather.model

import com.google.gson.annotations.SerializedName

class Vertex {
    @SerializedName("lon")
    var lon: Float = 0.0f
    @SerializedName("latitude")
    var latitude = 0.0f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance never equals a Vertex because javaClass must match.
        if (other?.javaClass != javaClass) {return false}
        other as Vertex
        if (lon != other.lon) return false
        if (latitude != other.latitude) return false
        return true
    }

    override fun hashCode(): Int {
        return 31 * lon.hashCode() + latitude.hashCode()
    }

    override fun toString(): String {
        return "Vertex(lon=$lon, lat=$latitude)"
    }

}

/*
 * Holds one longitude and latitude vertex that Gson reads from keys of those names. It is compared
 * and hashed by both coordinates, as GeoPoint is, but printed with a PARHVertex label.
 */
package weather.model

import com.google.gson.annotations.SerializedName

class ParhVertex {
    @SerializedName("longitude")
    var longitude = 0f
        private set

    @SerializedName("latitude")
    var latitude = 0f
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParhVertex) return false
        if (this.longitude != other.longitude) return false
        return !(this.latitude != other.latitude)
    }

    /**
     * Longitude is hashed first and latitude is folded in with the factor 31, so equal vertices
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "PARHVertex(lon=$longitude, lat=$latitude)"
    }
}

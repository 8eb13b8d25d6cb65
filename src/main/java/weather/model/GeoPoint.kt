/*
 * Holds a longitude and latitude pair that Gson reads from the lon and lat keys. Equality is by
 * value, so points with the same coordinates compare equal and hash alike.
 */
package weather.model

import com.google.gson.annotations.SerializedName

class GeoPoint {
    @SerializedName("lon")
    var longitude: Float = 0f
        private set

    @SerializedName("lat")
    var latitude: Float = 0f
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeoPoint) return false
        if (this.longitude != other.longitude) return false
        return !(this.latitude != other.latitude)
    }

    /**
     * Longitude is hashed first, then latitude, so the hash covers the same two fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "Point(lon=$longitude, lat=$latitude)"
    }
}

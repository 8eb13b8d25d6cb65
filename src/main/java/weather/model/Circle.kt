/*
 * A Gson-mapped circular area, a radius around a GeoPoint centre.
 */
package weather.model

import com.google.gson.annotations.SerializedName

class Circle(
    @SerializedName("radius")
    var radius: Float,
    @SerializedName("coordinates")
    var coordinates: GeoPoint
)

/*
 * Models one alert area read by Gson, keeping its polygons as a raw JSON string that parsePolygons
 * decodes into vertex lists each time it is called.
 */
package weather.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class AreasItem(
    @SerializedName("polygons")
    private var polygon: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("circles")
    var circles: List<Circle>
) {
    fun parsePolygons(): List<List<Vertex>> {

        // PolygonsType carries the nested generic list type, which a plain class literal would
        // lose to erasure.
        val type = PolygonsType().type
        // JSON Array String to List
        return Gson().fromJson(polygon, type)
    }

    override fun toString(): String {
        return "AreasItem(polygon=$polygon, description=$description, circle=$circles)"
    }

    companion object
}

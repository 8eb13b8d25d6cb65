/*
 * Gson model for one map area, mapped from snake_case JSON keys: a list of ParhVertex vertices,
 * _dv and _en descriptions, an optional validity window and an integer probability.
 */
package weather.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class PolygonItem(
    @SerializedName("coordinates")
    val vertices: ArrayList<ParhVertex>,
    @SerializedName("description_dv")
    val descriptionDv: String,
    @SerializedName("description_en")
    val descriptionEn: String,
    @SerializedName("valid_from")
    val validFrom: DateTime?,
    @SerializedName("valid_to")
    val validTo: DateTime?,
    @SerializedName("probability")
    val probability: Int,
)

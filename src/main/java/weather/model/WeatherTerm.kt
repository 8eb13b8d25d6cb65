/*
 * A Gson-mapped glossary term with English and Dhivehi titles and descriptions, plus an icon
 * string and a hasIcon flag. Every parameter has a default, so Gson leaves absent keys as false,
 * empty strings or 0.
 */
package weather.model

import com.google.gson.annotations.SerializedName

data class WeatherTerm(
    @SerializedName("has_icon")
    val hasIcon: Boolean = false,
    @SerializedName("title_dv")
    val titleDv: String = "",
    @SerializedName("description_en")
    val descriptionEn: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("title_en")
    val titleEn: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("description_dv")
    val descriptionDv: String = ""
)

/*
 * Gson model for an announcement with _dv and _en titles and messages, an id, and an expiry kept
 * as raw text.
 */
package weather.model

import com.google.gson.annotations.SerializedName

data class SpecialEvent(
    @SerializedName("title_dv")
    val titleDv: String = "",
    @SerializedName("message_dv")
    val messageDv: String = "",
    @SerializedName("message_en")
    val messageEn: String = "",
    @SerializedName("title_en")
    val titleEn: String = "",
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("expiry")
    val expiry: String = ""

)

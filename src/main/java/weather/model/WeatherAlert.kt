/*
 * Models one weather alert read by Gson, with parallel Dhivehi and English info objects. The text
 * getters return the first area's description or "NA". getLocalizedElapsedTime rewrites the
 * English relative time from getElapsedTime into Dhivehi phrases. seen has no @SerializedName and
 * is left out of equals, hashCode and toString, so marking an alert seen does not change how it
 * compares in collections.
 */
package weather.model

import com.google.gson.annotations.SerializedName
import timeago.TimeAgo.Companion.getTimeAgo

class WeatherAlert {

    @SerializedName("id")
    var alertId: Int = 0

    @SerializedName("identifier")
    lateinit var identifier: String

    @SerializedName("msgType")
    lateinit var msgType: String

    @SerializedName("color")
    lateinit var color: String

    @SerializedName("dhivehi_info")
    lateinit var dhivehiInfo: DhivehiInfo

    @SerializedName("status")
    lateinit var status: String

    @SerializedName("english_info")
    lateinit var englishInfo: EnglishInfo

    var seen: Boolean = false

    fun getDhivehiInfoText(): String {
        val areas = dhivehiInfo.areas
        // A null or empty areas list gives "NA".
        return if (areas?.isNotEmpty() == true) {
            // Only the first area is used; any further areas are ignored.
            dhivehiInfo.areas!!.first().description
        } else {
            "NA"
        }
    }

    fun getEnglishInfoText(): String{
        val areas = englishInfo.areas
        return if (areas?.isNotEmpty() == true) {
            englishInfo.areas!!.first().description
        } else {
            "NA"
        }
    }

    fun getElapsedTime(): String {
        // Throws if effective is null; the formatted text is passed to getLocalizedElapsedTime.
        return this.englishInfo.effective!!.millis.getTimeAgo()
    }


    fun getLocalizedElapsedTime(): String {
        val date = getElapsedTime()
        // The checks run in order and the first phrase found wins; "minutes ago" does not match
        // "one minute ago", so each singular case still reaches its own branch. For example, "5
        // minutes ago" keeps "5 " and swaps the rest for the Dhivehi phrase.
        return if (date.contains("hours ago")) {
            date.replace("hours ago","ގަޑިއިރު ކުރިން")
        } else if (date.contains("minutes ago")) {
            date.replace("minutes ago", "މިނިޓު ކުރިން")
        }else if (date.contains("one minute ago")) {
            date.replace("one minute ago", "1 މިނިޓު ކުރިން")
        }else if (date.contains("one hour ago")) {
            date.replace("one hour ago", "1 ގަޑިއިރު ކުރިން")
        }else if (date.contains("days ago")) {
            date.replace("days ago", "ދުވަސް ކުރިން")
        }else if (date.contains("months ago")) {
            date.replace("months ago", "މަސް ކުރިން")
        } else {
            "ހަމަ ދެންމެ"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only alertId, identifier, msgType, color, status and the two info objects take part;
        // reading a lateinit field that was never set throws.
        if (other?.javaClass != javaClass) { return false }
        other as WeatherAlert
        if (alertId != other.alertId) return false
        if (identifier != other.identifier) return false
        if (msgType != other.msgType) return false
        if (color != other.color) return false
        if (dhivehiInfo != other.dhivehiInfo) return false
        if (status != other.status) return false
        if (englishInfo != other.englishInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = alertId
        result = 31 * result + identifier.hashCode()
        result = 31 * result + msgType.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + dhivehiInfo.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + englishInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "WeatherAlert(id=$alertId, identifier=$identifier, msgType=$msgType, color=$color, dhivehiInfo=$dhivehiInfo, status=$status, englishInfo=$englishInfo)"
    }


}

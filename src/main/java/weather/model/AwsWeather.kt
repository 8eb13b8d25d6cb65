/*
 * Holds one weather station reading that Gson maps from snake_case JSON keys, with every field
 * marked @Expose. getWindSpeedKnots converts windSpeed into display text. equals, hashCode and
 * toString cover all thirteen fields, so they read the lateinit updatedAt, name and windDirection,
 * which throw if these were never set.
 */
package weather.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

class AwsWeather {
    @Expose
    @SerializedName("rain")
    var rain: Double = 0.0

    @Expose
    @SerializedName("name_dv")
    var nameDv: String? = null

    @Expose
    @SerializedName("updated_at")
    lateinit var updatedAt: String

    @Expose
    @SerializedName("latitude")
    var latitude: Double = 0.0

    @Expose
    @SerializedName("name")
    lateinit var name: String

    @Expose
    @SerializedName("temperature")
    var temperature: Double = 0.0

    @Expose
    @SerializedName("humidity")
    var humidity: Int = 0

    @Expose
    @SerializedName("wind_speed")
    var windSpeed: Double = 0.0

    @Expose
    @SerializedName("wind_direction")
    lateinit var windDirection: String

    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("longitude")
    var longitude: Double = 0.0

    @Expose
    @SerializedName("sea_state")
    var seaState :String? = null

    @Expose
    @SerializedName("sea_state_dv")
    var seaStateDv :String? = null

    /**
     * Scales by 0.868976 and rounds to the nearest integer: windSpeed 10.0 gives 8.68976, returned
     * as "9"; roundToInt throws IllegalArgumentException for NaN.
     */
    fun getWindSpeedKnots(): String {
            return (this.windSpeed * 0.868976).roundToInt().toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals an AwsWeather, even with the
        // same field values.
        if (other?.javaClass != javaClass) { return false }
        other as AwsWeather
        if (rain != other.rain) return false
        if (nameDv != other.nameDv) return false
        if (updatedAt != other.updatedAt) return false
        if (latitude != other.latitude) return false
        if (name != other.name) return false
        if (temperature != other.temperature) return false
        if (humidity != other.humidity) return false
        if (windSpeed != other.windSpeed) return false
        if (windDirection != other.windDirection) return false
        if (id != other.id) return false
        if (longitude != other.longitude) return false
        if (seaState != other.seaState) return false
        if (seaStateDv != other.seaStateDv) return false
        return true
    }

    /**
     * Folds each field in with the usual multiply-by-31 step, in the same order that equals
     * compares them.
     */
    override fun hashCode(): Int {
        var result = rain.hashCode()
        // Kotlin's hashCode on a nullable String gives 0 for null, so a null nameDv, seaState or
        // seaStateDv hashes without throwing.
        result = 31 * result + nameDv.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + temperature.hashCode()
        result = 31 * result + humidity
        result = 31 * result + windSpeed.hashCode()
        result = 31 * result + windDirection.hashCode()
        result = 31 * result + id
        result = 31 * result + longitude.hashCode()
        result = 31 * result + seaState.hashCode()
        result = 31 * result + seaStateDv.hashCode()
        return result
    }

    /**
     * The output labels the class AWS and the last field seaStateDV, so any text matching on it
     * must use those labels.
     */
    override fun toString(): String {
        return "AWS(rain=$rain, nameDv=$nameDv, updatedAt=$updatedAt, latitude=$latitude, name=$name, temperature=$temperature, humidity=$humidity, windSpeed=$windSpeed, windDirection=$windDirection, id=$id, longitude=$longitude, seaState=$seaState, seaStateDV=$seaStateDv)"
    }

    
}

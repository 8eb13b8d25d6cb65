/*
 * Represents one earthquake report that Gson reads and that Android components pass to each other
 * as a Parcelable. writeToParcel and the CREATOR companion must write and read the twelve fields
 * in the same order and with the same types, since a Parcel is read by position with no field
 * names. The two format methods render the event time for display.
 */
package weather.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class Earthquake(
    @SerializedName("depth")
    val depth: Int,
    @SerializedName("description_en")
    val descriptionEn: String,
    @SerializedName("latitude")
    val latitude: Float,
    @SerializedName("location_dv")
    val locationDv: String,
    @SerializedName("location_en")
    val locationEn: String,
    @SerializedName("distance_from_maldives")
    val distanceFromMaldives: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("time")
    val time: DateTime,
    @SerializedName("validity")
    val validity: String,
    @SerializedName("magnitude")
    val magnitude: Float,
    @SerializedName("description_dv")
    val descriptionDv: String,
    @SerializedName("longitude")
    val longitude: Float
) : Parcelable {
    /**
     * The quoted 'hrs' is printed as literal text after the 24-hour time.
     */
    fun formatDateTimeHrs(): String {
        return time.toString("yyyy-MM-dd HH:mm 'hrs'")
    }

    /**
     * Same instant with the time first, then the date.
     */
    fun formatTimeDate(): String {
        return time.toString("HH:mm yyyy-MM-dd")
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writing order should be the same as in reading.
        out.writeInt(this.depth)
        out.writeString(this.descriptionEn)
        out.writeFloat(this.latitude)
        out.writeString(this.locationDv)
        out.writeString(this.locationEn)
        out.writeInt(this.distanceFromMaldives)
        out.writeInt(this.id)
        // The DateTime goes through Java serialization and must be read back with readSerializable
        // and a cast.
        out.writeSerializable(this.time)
        out.writeString(this.validity)
        out.writeFloat(this.magnitude)
        out.writeString(this.descriptionDv)
        out.writeFloat(this.longitude)
    }

    companion object CREATOR : Parcelable.Creator<Earthquake> {
        override fun createFromParcel(`in`: Parcel): Earthquake {
            // reading order should be the same as in writing but
            //  the input's read methods are not specifically named like
            //  in the output's write methods.
            val depth = `in`.readInt()
            // The !! throws NullPointerException at once on a null string, since the constructor
            // fields are non-null.
            val descriptionEn = `in`.readString()!!
            val latitude = `in`.readFloat()
            val locationDv = `in`.readString()!!
            val locationEn = `in`.readString()!!
            val distanceFromMaldives = `in`.readInt()
            val id = `in`.readInt()
            // The cast throws ClassCastException if the read position has fallen out of step with
            // writeToParcel.
            val time = `in`.readSerializable() as DateTime
            val validity = `in`.readString()!!
            val magnitude = `in`.readFloat()
            val descriptionDv = `in`.readString()!!
            val longitude = `in`.readFloat()
            return Earthquake(
                depth,
                descriptionEn,
                latitude,
                locationDv,
                locationEn,
                distanceFromMaldives,
                id,
                time,
                validity,
                magnitude,
                descriptionDv,
                longitude
            )
        }

        /**
         * Android uses this to size arrays of parcelled earthquakes, and every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<Earthquake?> {
            return arrayOfNulls(size)
        }
    }
}

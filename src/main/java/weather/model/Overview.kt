/*
 * Pairs the description_en and description_dv texts that Gson reads, and lets them travel between
 * Android components as a Parcelable.
 */
package weather.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Overview(

    @SerializedName("description_en") val descriptionEn: String = "",
    @SerializedName("description_dv") val descriptionDv: String = "",
) : Parcelable {
    /**
     * Writes descriptionEn and then descriptionDv; createFromParcel reads them in that order, and
     * its !! relies on both strings having been written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(descriptionEn)
        parcel.writeString(descriptionDv)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Overview> {
        override fun createFromParcel(parcel: Parcel): Overview =
            Overview(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Overview?> = arrayOfNulls(size)
    }
}

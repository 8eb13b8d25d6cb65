/*
 * Carries a moon phase name, its date text and a day of month, read by Gson and passed between
 * Android components as a Parcelable.
 */
package weather.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MoonPhase(
    @SerializedName("phase")
    val phase: String = "",
    @SerializedName("phase_date")
    private val phaseDate: String = "",
    @SerializedName("day_of_month")
    val dayOfMonth: Int = 0,
) : Parcelable {

    /**
     * Fields are written in constructor order and createFromParcel reads them back in that same
     * order, so the two must change together. phaseDate is private but still goes into the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phase)
        parcel.writeString(phaseDate)
        parcel.writeInt(dayOfMonth)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MoonPhase> {
        override fun createFromParcel(parcel: Parcel): MoonPhase =
            MoonPhase(parcel.readString()!!, parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int): Array<MoonPhase?> = arrayOfNulls(size)
    }
}

/*
 * Holds one set of six tide events, tide0 to tide5, each with a time, a height and a level string,
 * read by Gson from JSON and passed between Android components as a Parcelable. getTideTimes turns
 * the HHmm time strings into hour values that pair by index with the heights from getTideHeights.
 * writeToParcel, createFromParcel and the full constructor all use one fixed field order, so
 * changing any one of them needs the other two changed to match.
 */
package weather.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar

class TideInfo : Parcelable {
    @SerializedName("level4")
    val level4: String

    @SerializedName("tide1_time")
    val tide1Time: String

    @SerializedName("tide3_time")
    val tide3Time: String

    @SerializedName("tide2_time")
    val tide2Time: String

    @SerializedName("tide1")
    val tide1: Double

    @SerializedName("tide0_time")
    val tide0Time: String

    @SerializedName("tide5_time")
    val tide5Time: String

    @SerializedName("tide0")
    val tide0: Double

    @SerializedName("tide5")
    val tide5: Double

    @SerializedName("level0")
    val level0: String

    @SerializedName("level5")
    val level5: String

    @SerializedName("tide4")
    val tide4: Double

    @SerializedName("level1")
    val level1: String

    @SerializedName("tide3")
    val tide3: String

    @SerializedName("tide4_time")
    val tide4Time: String

    @SerializedName("level3")
    val level3: String

    @SerializedName("tide2")
    val tide2: Double

    @SerializedName("level2")
    val level2: String


    fun getTideTimes(): Array<Float> {
        val cal = Calendar.getInstance()
        // Pattern HHmm expects four digits such as 1445; parse throws ParseException on text it
        // cannot read.
        val format = SimpleDateFormat("HHmm")
        var when0: Float? = null
        var when1: Float? = null
        var when2: Float? = null
        var when3: Float? = null
        var when4: Float? = null
        var when5: Float? = null

        // One Calendar is reused, and each assignment to cal.time replaces the previous time
        // before its hour and minute are read.
        cal.time = format.parse(tide0Time)
        // Unlike the others, this value is negated: "0630" gives -(6 + 0.5) = -6.5.
        when0 = -cal.get(Calendar.HOUR_OF_DAY) - (cal.get(Calendar.MINUTE) / 60f);

        cal.time = format.parse(tide1Time);
        // Dividing minutes by 60f keeps the fraction: 1445 gives 14 + 45/60 = 14.75; with integer
        // 60 the minutes would be lost.
        when1 = cal.get(Calendar.HOUR_OF_DAY) + (cal.get(Calendar.MINUTE) / 60f);

        cal.time = format.parse(tide2Time);
        when2 = cal.get(Calendar.HOUR_OF_DAY) + (cal.get(Calendar.MINUTE) / 60f);

        cal.time = format.parse(tide3Time);
        when3 = cal.get(Calendar.HOUR_OF_DAY) + (cal.get(Calendar.MINUTE) / 60f);

        cal.time = format.parse(tide4Time);
        when4 = cal.get(Calendar.HOUR_OF_DAY) + (cal.get(Calendar.MINUTE) / 60f);


        cal.time = format.parse(tide5Time);
        // at 5am, hours are at 29h
        when5 = 24 + cal.get(Calendar.HOUR_OF_DAY) + (cal.get(Calendar.MINUTE) / 60f);
        return arrayOf(when0!!, when1!!, when2!!, when3!!, when4!!, when5!!)
    }

    fun getTideHeights(): Array<Float> {
        // tide3 is a String, so its toFloat parses text and throws NumberFormatException when the
        // text is not a number.
        return arrayOf(tide0.toFloat(), tide1.toFloat(), tide2.toFloat(), tide3.toFloat(), tide4.toFloat(), tide5.toFloat())
    }

    /**
     * Naming the companion CREATOR gives TideInfo the static CREATOR field that Android's
     * Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<TideInfo> {
        override fun createFromParcel(parcel: Parcel): TideInfo {
            // Reads values in exactly the order writeToParcel writes them and passes them
            // positionally to the full constructor; readString()!! throws if a null string comes
            // back.
            return TideInfo(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<TideInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every parameter has a default, so callers can set only the fields they need by name.
     */
    constructor(
        level4: String = "",
        tide1Time: String = "",
        tide3Time: String = "",
        tide2Time: String = "",
        tide1: Double = 0.0,
        tide0Time: String = "",
        tide5Time: String = "",
        tide0: Double = 0.0,
        tide5: Double = 0.0,
        level0: String = "",
        level5: String = "",
        tide4: Double = 0.0,
        level1: String = "",
        tide3: String = "",
        tide4Time: String = "",
        level3: String = "",
        tide2: Double = 0.0,
        level2: String = "") {
        this.level4 = level4
        this.tide1Time = tide1Time
        this.tide3Time = tide3Time
        this.tide2Time = tide2Time
        this.tide1 = tide1
        this.tide0Time = tide0Time
        this.tide5Time = tide5Time
        this.tide0 = tide0
        this.tide5 = tide5
        this.level0 = level0
        this.level5 = level5
        this.tide4 = tide4
        this.level1 = level1
        this.tide3 = tide3
        this.tide4Time = tide4Time
        this.level3 = level3
        this.tide2 = tide2
        this.level2 = level2
    }

    /**
     * Gives Gson a no-argument constructor, which it can call before setting the fields
     * reflectively from the JSON.
     */
    constructor() : this("", "", "", "", 0.0, "", "", 0.0, 0.0, "", "", 0.0, "", "", "", "", 0.0, "")

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the same interleaving of strings and doubles that createFromParcel reads; a new field
     * must be written and read at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(level4)
        out.writeString(tide1Time)
        out.writeString(tide3Time)
        out.writeString(tide2Time)
        out.writeDouble(tide1)
        out.writeString(tide0Time)
        out.writeString(tide5Time)
        out.writeDouble(tide0)
        out.writeDouble(tide5)
        out.writeString(level0)
        out.writeString(level5)
        out.writeDouble(tide4)
        out.writeString(level1)
        out.writeString(tide3)
        out.writeString(tide4Time)
        out.writeString(level3)
        out.writeDouble(tide2)
        out.writeString(level2)
    }
}

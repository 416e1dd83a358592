/*
 * Carries eight on/off flags, one per game, and makes the set Parcelable so it can be written into
 * an Android Parcel and rebuilt from it. Each flag is written as a string in a fixed order, and
 * the parcel constructor reads the strings back in that same order.
 */
package hu.meldalio.shopping.models.gambling

import android.os.Parcel
import android.os.Parcelable

data class ShowGameInfo(
    var lotto5: Boolean,
    var lotto6: Boolean,
    var lotto7: Boolean,
    var eurojackpot: Boolean,
    var putto: Boolean,
    var keno: Boolean,
    var toto: Boolean,
    var napiMazli: Boolean
) : Parcelable {
    /**
     * A null string reads as false, and toBoolean gives true only for "true" in any letter case,
     * so any other text also becomes false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?.toBoolean() ?: false,
        parcel.readString()?.toBoolean() ?: false,
        parcel.readString()?.toBoolean() ?: false,
        parcel.readString()?.toBoolean() ?: false,
        parcel.readString()?.toBoolean() ?: false,
        parcel.readString()?.toBoolean() ?: false,
        parcel.readString()?.toBoolean() ?: false,
        parcel.readString()?.toBoolean() ?: false
    ) {
    }

    /**
     * The write order must match the constructor's read order, or flags land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lotto5.toString())
        parcel.writeString(lotto6.toString())
        parcel.writeString(lotto7.toString())
        parcel.writeString(eurojackpot.toString())
        parcel.writeString(putto.toString())
        parcel.writeString(keno.toString())
        parcel.writeString(toto.toString())
        parcel.writeString(napiMazli.toString())
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShowGameInfo> {
        override fun createFromParcel(parcel: Parcel): ShowGameInfo = ShowGameInfo(parcel)

        override fun newArray(size: Int): Array<ShowGameInfo?> = arrayOfNulls(size)
    }
}

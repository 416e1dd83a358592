/*
 * Carries an optional highway vignette cost and comfort fee amount through an Android Parcel.
 * writeToParcel writes a 0 flag for null, or a 1 flag followed by the double. createFromParcel
 * reads flag-then-value in the same field order, so reordering either side breaks both values.
 */
package hu.meldalio.shopping.models

import android.os.Parcel
import android.os.Parcelable

data class CostInfo(
    val highwayVignetteCost: Double?,
    val comfortFee: Double?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (highwayVignetteCost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(highwayVignetteCost)
        }
        if (comfortFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(comfortFee)
        }
    }

    companion object CREATOR : Parcelable.Creator<CostInfo> {
        override fun createFromParcel(parcel: Parcel): CostInfo {
            // A 0 flag yields null without reading a double.
            return CostInfo(
                highwayVignetteCost = if (parcel.readInt() == 0) null else parcel.readDouble(),
                comfortFee = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CostInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds three optional parking fee amounts and lets them pass through an Android Parcel.
 * writeToParcel writes an int flag for each field: 0 for null, or 1 followed by the double.
 * CREATOR reads flag-then-value in the same order, so the two methods must stay in step.
 */
package hu.meldalio.shopping.models

import android.os.Parcel
import android.os.Parcelable

data class ComfortFee(
    val startStopParking: Double?,
    val ticketParking: Double?,
    val offsiteParking: Double?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (startStopParking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(startStopParking)
        }
        if (ticketParking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(ticketParking)
        }
        if (offsiteParking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(offsiteParking)
        }
    }

    companion object CREATOR : Parcelable.Creator<ComfortFee> {
        /**
         * Reads must follow the write order startStopParking, ticketParking, offsiteParking. For
         * example, (null, 2.5, null) is written as 0, 1, 2.5, 0 and is read back the same way.
         */
        override fun createFromParcel(parcel: Parcel): ComfortFee {
            return ComfortFee(
                startStopParking = if (parcel.readInt() == 0) null else parcel.readDouble(),
                ticketParking = if (parcel.readInt() == 0) null else parcel.readDouble(),
                offsiteParking = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ComfortFee?> {
            return arrayOfNulls(size)
        }
    }
}

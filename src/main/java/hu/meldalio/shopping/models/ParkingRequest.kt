/*
 * Carries a parking request between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order. Before each nullable vehicle,
 * length and boolean comes an int presence flag: 1 means a value follows and 0 means null. Strings
 * and startTime are written directly. CREATOR rebuilds instances through the Parcel constructor.
 */
package hu.meldalio.shopping.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ParkingRequest(
    val ticketNumber: String?,
    val vehicle: Vehicle?,
    val zoneCode: String?,
    val length: Int?,
    var mp: String?,
    val startTime: Date?,
    val isRecurring: Boolean?,
    val recurringSMS: Boolean?
) : Parcelable {
    /**
     * Reads each field at the position writeToParcel wrote it. A flag of 0 yields null and reads
     * no value. For example, a 1 followed by a 0 for isRecurring gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0)
                null
            else
                Vehicle.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0)
                null
            else
                parcel.readInt()
        },
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readInt().let {
            if (it == 0)
                null
            else
                parcel.readInt() != 0
        },
        parcel.readInt().let {
            if (it == 0)
                null
            else
                parcel.readInt() != 0
        }
    )

    /**
     * A field added here needs a matching read at the same position in the Parcel constructor, or
     * every later field reads shifted data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticketNumber)
        if (vehicle == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            vehicle.writeToParcel(parcel, flags)
        }
        parcel.writeString(zoneCode)
        if (length == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(length)
        }
        parcel.writeString(mp)
        // startTime goes through Java serialization, and the constructor casts the result back to
        // Date?.
        parcel.writeSerializable(startTime)
        if (isRecurring == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRecurring) 1 else 0)
        }
        if (recurringSMS == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (recurringSMS) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParkingRequest> {
        override fun createFromParcel(parcel: Parcel): ParkingRequest {
            return ParkingRequest(parcel)
        }

        override fun newArray(size: Int): Array<ParkingRequest?> {
            return arrayOfNulls(size)
        }
    }
}

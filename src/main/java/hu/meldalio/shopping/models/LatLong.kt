/*
 * A latitude/longitude pair that can be passed in an Android Parcel, where it is written and read
 * back as two doubles.
 */
package hu.meldalio.shopping.models

import android.os.Parcel
import android.os.Parcelable

data class LatLong(val lat: Double, val long: Double) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(long)
    }

    /**
     * createFromParcel must read lat and then long, the same order that writeToParcel writes them;
     * if either side changes order, the coordinates come back swapped.
     */
    companion object CREATOR : Parcelable.Creator<LatLong> {
        override fun createFromParcel(parcel: Parcel): LatLong {
            val lat: Double = parcel.readDouble()
            val long: Double = parcel.readDouble()
            return LatLong(lat, long)
        }

        override fun newArray(size: Int): Array<LatLong?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds two optional amounts, a parking cost and a comfort fee, and can be both parcelled and
 * serialized. Each nullable double goes into the Parcel as an int flag, 0 for null and 1
 * otherwise. The double follows only when the value is present, and reading must use the same
 * order.
 */
package hu.meldalio.shopping.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ParkingCostInfo(val parkingCost: Double?, val comfortFee: Double?) : Parcelable,
  Serializable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (parkingCost == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(parkingCost)
    }
    if (comfortFee == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(comfortFee)
    }
  }

  companion object CREATOR : Parcelable.Creator<ParkingCostInfo> {
    override fun createFromParcel(parcel: Parcel): ParkingCostInfo {
      var parkingCost: Double? = null


      // Reading mirrors writing: a nonzero flag means a double follows. For example, the parcel
      // values 1, 2.5, 0 decode to parkingCost 2.5 and comfortFee null.
      if (parcel.readInt() != 0) {
        parkingCost = parcel.readDouble()
      }

      var comfortFee: Double? = null
      if (parcel.readInt() != 0) {
        comfortFee = parcel.readDouble()
      }


      return ParkingCostInfo(
          parkingCost,
          comfortFee)
    }

    override fun newArray(size: Int): Array<ParkingCostInfo?> {
      return arrayOfNulls(size)
    }
  }
}

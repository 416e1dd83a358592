/*
 * Parking settings passed through an Android Parcel: an optional comfort fee, the zone version and
 * info, three optional date lists and optional zones. writeToParcel and createFromParcel must
 * handle the fields in the same order: comfort fee, zoneVersion, zoneInfo, workdays, freedays,
 * holidays, zones. Each nullable object or list starts with an int flag, and each list then
 * carries its size followed by its items.
 */
package hu.meldalio.shopping.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * zones is the only mutable field and defaults to null, so it can be assigned after the object is
 * built.
 */
data class ParkingInfo(val comfortFee: ComfortFee?,
    val zoneVersion: String?,
    val zoneInfo: String,
    val extraWorkdays: List<Date>?,
    val extraFreedays: List<Date>?,
    val extraHolidays: List<Date>?,
    var zones: List<Zone>? = null) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (comfortFee == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // ComfortFee writes its fields inline right after the flag, so on reading its CREATOR must
      // be called at exactly this point.
      comfortFee.writeToParcel(parcel, flags)
    }

    parcel.writeString(zoneVersion)
    parcel.writeString(zoneInfo)

    if (extraWorkdays == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(extraWorkdays.size)
      // Each Date is written with writeSerializable, so reading needs readSerializable and a cast
      // back to Date.
      extraWorkdays.forEach { parcel.writeSerializable(it) }
    }

    if (extraFreedays == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(extraFreedays.size)
      extraFreedays.forEach { parcel.writeSerializable(it) }
    }

    if (extraHolidays == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(extraHolidays.size)
      extraHolidays.forEach { parcel.writeSerializable(it) }
    }

    if (zones == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(zones!!.size)
      // Zones are written inline one after another after the count, with no null flag of their own
      // per item.
      zones!!.forEach { it.writeToParcel(parcel, flags) }
    }

  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ParkingInfo> {
    override fun createFromParcel(parcel: Parcel): ParkingInfo {
      var comfortFee: ComfortFee? = null


      if (parcel.readInt() != 0) {
        comfortFee = ComfortFee.CREATOR.createFromParcel(parcel)
      }

      val zoneVersion = parcel.readString()
      // zoneInfo is non-nullable, so the !! at construction throws if a null string was read here.
      val zoneInfo = parcel.readString()

      var extraWorkdays: ArrayList<Date>? = null
      if (parcel.readInt() != 0) {
        // The count sizes the ArrayList up front. For example, flag 1, count 2 and then two Dates
        // give a two-element list, while flag 0 leaves the list null rather than empty.
        val listItemCount: Int = parcel.readInt()
        extraWorkdays = ArrayList(listItemCount)
        for (i in 0 until listItemCount) {
          val item = parcel.readSerializable() as Date
          extraWorkdays.add(item)
        }
      }

      var extraFreedays: ArrayList<Date>? = null
      if (parcel.readInt() != 0) {
        val listItemCount: Int = parcel.readInt()
        extraFreedays = ArrayList(listItemCount)
        for (i in 0 until listItemCount) {
          val item = parcel.readSerializable() as Date
          extraFreedays.add(item)
        }
      }

      var extraHolidays: ArrayList<Date>? = null
      if (parcel.readInt() != 0) {
        val listItemCount: Int = parcel.readInt()
        extraHolidays = ArrayList(listItemCount)
        for (i in 0 until listItemCount) {
          val item = parcel.readSerializable() as Date
          extraHolidays.add(item)
        }
      }

      var zones: ArrayList<Zone>? = null
      if (parcel.readInt() != 0) {
        val listItemCount: Int = parcel.readInt()
        zones = ArrayList(listItemCount)
        for (i in 0 until listItemCount) {
          val item: Zone = Zone.CREATOR.createFromParcel(parcel)
          zones.add(item)
        }
      }


      return ParkingInfo(comfortFee, zoneVersion, zoneInfo!!, extraWorkdays, extraFreedays,
          extraHolidays, zones)
    }

    override fun newArray(size: Int): Array<ParkingInfo?> {
      return arrayOfNulls(size)
    }
  }


}

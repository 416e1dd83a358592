/*
 * Holds vehicle data that can travel both through an Android Parcel and through Java
 * serialization. writeToParcel and CREATOR.createFromParcel must stay in step, because fields are
 * read back in exactly the order they were written. Each nullable enum or Long is preceded by an
 * int flag, where 0 means null and 1 means a value follows.
 */
package hu.meldalio.shopping.models

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class Vehicle(
    val licensePlateNumber: String?,
    val countryCode: String?,
    val category: VehicleCategory?,
    val id: Long?,
    val name: String?,
    val color: ColorsEnum?,
    val freeZones: List<String>?,
    var bluetoothDevice: String?
) : Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<Vehicle> {
        /**
         * Enums are rebuilt with valueOf from their written name, which throws if that name
         * matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) = Vehicle(
            parcel.readString(),
            parcel.readString(),
            parcel.run { if (readInt() == 0) null else VehicleCategory.valueOf(readString()!!) },
            parcel.run { if (readInt() == 0) null else readLong() },
            parcel.readString(),
            parcel.run { if (readInt() == 0) null else ColorsEnum.valueOf(readString()!!) },
            parcel.createStringArrayList(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Vehicle>(size)
    }

    /**
     * For example, name "Car", plate "ABC123" and country "HU" give "Car ABC123 (HU)". A null or
     * empty name gives "ABC123 (HU)".
     */
    fun fullName() =
        (name ?: "").let { if (it.isNotEmpty()) "$it " else it }
            .let { "$it$licensePlateNumber ($countryCode)" }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(licensePlateNumber)
        parcel.writeString(countryCode)
        if (category == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(category.name)
        }
        if (id == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        if (color == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(color.name)
        }
        parcel.writeStringList(freeZones)
        parcel.writeString(bluetoothDevice)
    }

    override fun describeContents() = 0
}

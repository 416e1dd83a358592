/*
 * Holds one ordered insurance package, built from an InsurancePackageDataResponse by from and
 * passed between Android components as a Parcelable. The parcel carries no field names, so
 * writeToParcel and CREATOR.createFromParcel must handle every field in the same order and with
 * the same encoding. The nullable type is written after a 0/1 presence flag, so both sides stay in
 * step whether it is set or not.
 */
package hu.meldalio.shopping.models.insurance.dto

import android.os.Parcel
import android.os.Parcelable
import hu.meldalio.shopping.models.insurance.api.InsurancePackageDataResponse

data class OrderedPackage(
    val id: String,
    val name: String,
    val monthlyPrice: Long,
    val shortDescription: String,
    val longDescription: String,
    val type: PackageType?,
    val levelName: String,
    val level: Level,
    val hierarchy: Int,
    val contractPeriod: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<OrderedPackage> {
            override fun createFromParcel(source: Parcel): OrderedPackage {
                // Arguments are read in exactly the order writeToParcel writes them; reading one
                // out of step shifts every later value.
                return OrderedPackage(
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    if (source.readInt() == 0) null else PackageType.valueOf(source.readString()!!),
                    source.readString()!!,
                    Level.valueOf(source.readString()!!),
                    source.readInt(),
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<OrderedPackage?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Unlike valueOf in CREATOR, the type lookup here yields null for any response type string
         * that matches no PackageType name; level comes from the package id through Level.from,
         * not from levelName.
         */
        fun from(response: InsurancePackageDataResponse) = OrderedPackage(
            id = response.id,
            name = response.name,
            monthlyPrice = response.monthlyPrice,
            shortDescription = response.shortDescription,
            longDescription = response.longDescription,
            type = PackageType.entries.firstOrNull{ it.name == response.type},
            levelName = response.levelName,
            level = Level.from(response.id),
            hierarchy = response.hierarchy,
            contractPeriod = response.contractPeriod.text
        )
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeLong(monthlyPrice)
        dest.writeString(shortDescription)
        dest.writeString(longDescription)
        // A null type writes only the int 0; a set type writes 1 followed by its name, so two
        // parcel entries instead of one.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
        dest.writeString(levelName)
        dest.writeString(level.name)
        dest.writeInt(hierarchy)
        dest.writeString(contractPeriod)
    }
}

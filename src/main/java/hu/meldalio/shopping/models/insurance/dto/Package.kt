/*
 * Describes an offered insurance package with its additional insurances and a mutable selected
 * flag, built from an InsurancePackageInfoResponse and sent between Android components as a
 * Parcelable. from links each offered additional to the matching one in an existing
 * OrderedInsurance, if any, by id. writeToParcel and CREATOR.createFromParcel share one field
 * order: the type follows a presence flag, and the additionals list follows its size, with each
 * entry encoded by AdditionalInsurance itself.
 */
package hu.meldalio.shopping.models.insurance.dto

import android.os.Parcel
import android.os.Parcelable
import hu.meldalio.shopping.models.insurance.api.InsurancePackageInfoResponse

data class Package(
    val id: String,
    val name: String,
    val monthlyPrice: Long,
    val shortDescription: String,
    val longDescription: String,
    val type: PackageType?,
    val levelName: String,
    val level: Level,
    val hierarchy: Int,
    val contractPeriod: String,
    val additionals: List<AdditionalInsurance>,
    var selected: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<Package> {
            override fun createFromParcel(source: Parcel): Package {
                // Fields are read in writeToParcel's order; the nested additionals are read from
                // the same parcel, so they must be consumed fully before the selected flag.
                return Package(
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    if (source.readInt() == 0) null else PackageType.valueOf(source.readString()!!),
                    source.readString()!!,
                    Level.valueOf(source.readString()!!),
                    source.readInt(),
                    source.readString()!!,
                    mutableListOf<AdditionalInsurance>().apply {
                        // The count written before the list tells how many AdditionalInsurance
                        // entries follow: a count of 2 reads exactly two entries, and 0 leaves the
                        // list empty.
                        repeat(source.readInt()) { _ ->
                            add(AdditionalInsurance.CREATOR.createFromParcel(source))
                        }
                    },
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Package?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each response additional is matched by id against the insurance's additionals; when
         * insurance is null or has no match, null is passed to AdditionalInsurance.from. The
         * result always starts unselected.
         */
        fun from(response: InsurancePackageInfoResponse, insurance: OrderedInsurance?) = Package(
            id = response.id,
            name = response.name,
            monthlyPrice = response.monthlyPrice,
            shortDescription = response.shortDescription,
            longDescription = response.longDescription,
            type = PackageType.entries.firstOrNull{ it.name == response.type},
            levelName = response.levelName,
            level = Level.from(response.id),
            hierarchy = response.hierarchy,
            contractPeriod = response.contractPeriod.text,
            additionals = response.additionals.map { additional ->
                val ordered = insurance?.additionals?.firstOrNull { ordered -> ordered.id == additional.id }
                AdditionalInsurance.from(additional, ordered)
            },
            selected = false
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeLong(monthlyPrice)
        dest.writeString(shortDescription)
        dest.writeString(longDescription)
        // The presence int comes first so createFromParcel knows whether a type name follows.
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
        // Writing the size first lets the reader know where the list ends; each entry writes
        // itself inline with the same flags.
        dest.writeInt(additionals.size)
        additionals.forEach { insurance ->
            insurance.writeToParcel(dest, flags)
        }
        // selected becomes 1 or 0 here and is read back as true for any non-zero int.
        dest.writeInt(if (selected) 1 else 0)
    }
}

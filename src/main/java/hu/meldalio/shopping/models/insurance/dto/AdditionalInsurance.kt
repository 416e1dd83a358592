/*
 * Merges an additional-insurance info response with an optional ordered record into one Parcelable
 * value that also tracks a mutable selection flag. The companion's from() builds instances from
 * API data, while writeToParcel and CREATOR move them through a Parcel. The two parcel methods
 * must stay in step, because the fields are written and read by position. Each nullable enum is
 * preceded by an int marker that says whether its name follows.
 */
package hu.meldalio.shopping.models.insurance.dto

import android.os.Parcel
import android.os.Parcelable
import hu.meldalio.shopping.models.insurance.api.AdditionalInsuranceInfoResponse

data class AdditionalInsurance(
    val id: String,
    val name: String,
    val monthlyPrice: Long,
    val shortDescription: String,
    val longDescription: String,
    val type: AdditionalType?,
    val cancellable: Boolean,
    val status: OrderedInsuranceStatus?,
    var selected: Boolean
) : Parcelable {
    companion object {
        /**
         * Reads fields in exactly the order writeToParcel writes them, so moving a field on one
         * side shifts every later read.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdditionalInsurance> {
            override fun createFromParcel(parcel: Parcel) = AdditionalInsurance(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else AdditionalType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) OrderedInsuranceStatus.valueOf(parcel.readString()!!) else null,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<AdditionalInsurance>(size)
        }

        /**
         * type is found by matching the response id against AdditionalType names, so an id with no
         * such constant gives null; with no ordered record, cancellable is true and status is
         * null, and selected always starts false.
         */
        fun from(response: AdditionalInsuranceInfoResponse, insurance: OrderedAdditionalInsurance?) = AdditionalInsurance(
            response.id,
            response.name,
            response.monthlyPrice,
            response.shortDescription,
            response.longDescription,
            AdditionalType.entries.find { it.name == response.id },
            insurance?.isCancellable ?: true,
            insurance?.status,
            false
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeLong(monthlyPrice)
        dest.writeString(shortDescription)
        dest.writeString(longDescription)
        if (type != null) {
            dest.writeInt(1)
            dest.writeString(type.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (cancellable) 1 else 0)
        if (status != null) {
            dest.writeInt(1)
            dest.writeString(status.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (selected) 1 else 0)
    }
}

/*
 * Maps an ordered additional-insurance response into a Parcelable value and turns its status
 * string into an enum on the way in. writeToParcel and CREATOR share one positional field order,
 * and a status marker int says whether the status name follows.
 */
package hu.meldalio.shopping.models.insurance.dto

import android.os.Parcel
import android.os.Parcelable
import hu.meldalio.shopping.models.insurance.api.OrderedAdditionalInsuranceResponse
import java.util.Date

data class OrderedAdditionalInsurance(
    val id: String,
    val name: String,
    val monthlyPrice: Long,
    val orderDateTime: Date,
    val status: OrderedInsuranceStatus?,
    val isCancellable: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderedAdditionalInsurance> {
            override fun createFromParcel(parcel: Parcel) = OrderedAdditionalInsurance(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readSerializable() as Date,
                if (parcel.readInt() == 0) null else OrderedInsuranceStatus.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<OrderedAdditionalInsurance>(size)
        }

        /**
         * A status string that matches no OrderedInsuranceStatus name, for example a new server
         * value, becomes null here instead of throwing.
         */
        fun from(response: OrderedAdditionalInsuranceResponse) = OrderedAdditionalInsurance(
            response.id,
            response.name,
            response.monthlyPrice,
            response.orderDateTime,
            OrderedInsuranceStatus.entries.find { it.name == response.status },
            response.isCancellable
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeLong(monthlyPrice)
        dest.writeSerializable(orderDateTime)
        if (status != null) {
            dest.writeInt(1)
            dest.writeString(status.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isCancellable) 1 else 0)
    }
}

/*
 * Holds one ordered insurance coverage as an immutable value, built either from an API response
 * through from or rebuilt from an Android Parcel. The from factory maps the nested package and
 * add-on responses, turns the status string into an enum and pairs each orderable add-on with the
 * ordered add-on that has the same id. writeToParcel and CREATOR.createFromParcel must handle
 * fields in exactly the same order, because the parcel stores no field names. The computed flags
 * compare status and dates with the current local time each time they are read.
 */
package hu.meldalio.shopping.models.insurance.dto

import android.os.Parcel
import android.os.Parcelable
import com.bumptech.glide.d_2
import hu.meldalio.shopping.models.insurance.api.OrderedInsuranceResponse
import java.util.Date
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

data class OrderedInsurance(
        val coverageId: String,
        val orderDateTime: Date,
        val coverageStartDate: Date?,
        val claimPhoneNumber: String,
        val packageData: OrderedPackage,
        val additionals: List<OrderedAdditionalInsurance>,
        val monthlyPrice: Long,
        val cancelPeriodStartDate: Date?,
        val cancellationDate: Date?,
        val terminationDate: Date?,
        val contractedPeriodEndDate: Date?,
        val walletEnabled: Boolean,
        val documentsPath: String?,
        val status: OrderedInsuranceStatus?,
        val orderableAdditionals: List<AdditionalInsurance>
) : Parcelable {
    /**
     * True only for CANCELLED; a null status, which from leaves when the response string matches
     * no enum name, gives false.
     */
    val cancelled: Boolean
        get() = status == OrderedInsuranceStatus.CANCELLED

    /**
     * Uses the same test as cancelled, so every cancelled coverage also reports itself restorable.
     */
    val restorable: Boolean
        get() = status == OrderedInsuranceStatus.CANCELLED

    /**
     * True only when status is ACTIVE and the cancel period has already begun. A period start of
     * yesterday gives true, tomorrow gives false, and a null start date falls through to false.
     */
    val cancellable: Boolean
        get() = status == OrderedInsuranceStatus.ACTIVE && (cancelPeriodStartDate?.let { LocalDateTime.fromDateFields(it) }?.let { startDateTime ->
            startDateTime <= LocalDateTime()
        } ?: false)

    /**
     * Passes the contract end date to d_2.c and compares the result with the current local time; a
     * null end date yields false.
     */
    val contractPeriodExpired: Boolean
        get() = (contractedPeriodEndDate?.let { d_2.c(LocalDate.fromDateFields(it)) }?.let { endOfPeriod ->
            endOfPeriod <= LocalDateTime()
        } ?: false)

    companion object {
        // A missing walletEnabled becomes false and a missing orderable list becomes empty. Each
        // orderable add-on gets the ordered add-on with the matching id, or null when none
        // matches.
        fun from(response: OrderedInsuranceResponse): OrderedInsurance = OrderedInsurance(
                coverageId = response.coverageId,
                orderDateTime = response.orderDateTime,
                coverageStartDate = response.coverageStartDate,
                claimPhoneNumber = response.claimPhoneNumber,
                packageData = OrderedPackage.from(response.packageData),
                additionals = response.additionals.map(OrderedAdditionalInsurance::from),
                monthlyPrice = response.monthlyPrice,
                cancelPeriodStartDate = response.cancelPeriodStartDate,
                cancellationDate = response.cancellationDate,
                terminationDate = response.terminationDate,
                contractedPeriodEndDate = response.contractedPeriodEndDate,
                walletEnabled = response.walletEnabled ?: false,
                documentsPath = response.documentsPath,
                status = OrderedInsuranceStatus.entries.find { it.name == response.status },
                orderableAdditionals = response.orderableAdditionals?.map { orderableAdditional ->
                    AdditionalInsurance.from(orderableAdditional, response.additionals.find { additional ->
                        additional.id == orderableAdditional.id
                    }?.let { additional -> OrderedAdditionalInsurance.from(additional) })
                } ?: listOf()
        )

        // JvmField exposes CREATOR as a static field, which Android looks up by this name when it
        // rebuilds parcelled objects.
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderedInsurance> {
            override fun createFromParcel(parcel: Parcel): OrderedInsurance {
                // Reads in the order writeToParcel writes; the !! calls throw if a required string
                // arrives as null.
                return OrderedInsurance(
                        coverageId = parcel.readString()!!,
                        orderDateTime = parcel.readSerializable() as Date,
                        coverageStartDate = parcel.readSerializable() as Date?,
                        claimPhoneNumber = parcel.readString()!!,
                        packageData = OrderedPackage.CREATOR.createFromParcel(parcel),
                        additionals = ArrayList<OrderedAdditionalInsurance>().apply {
                            // The size prefix written by writeToParcel tells how many nested
                            // records follow.
                            val elementCount = parcel.readInt()
                            for (i in 0 until elementCount) {
                                add(OrderedAdditionalInsurance.CREATOR.createFromParcel(parcel))
                            }
                        },
                        monthlyPrice = parcel.readLong(),
                        cancelPeriodStartDate = parcel.readSerializable() as Date?,
                        cancellationDate = parcel.readSerializable() as Date?,
                        terminationDate = parcel.readSerializable() as Date?,
                        contractedPeriodEndDate = parcel.readSerializable() as Date?,
                        walletEnabled = parcel.readInt() != 0,
                        documentsPath = parcel.readString(),
                        status = if(parcel.readInt() == 0) null else {
                            // Read only when the preceding flag is nonzero; valueOf throws if the
                            // stored name is not an OrderedInsuranceStatus entry.
                            OrderedInsuranceStatus.valueOf(parcel.readString()!!)
                        },
                        orderableAdditionals = ArrayList<AdditionalInsurance>().apply {
                            // The same size-prefixed loop as for additionals, for the last block
                            // in the parcel.
                            val elementCount = parcel.readInt()
                            for (i in 0 until elementCount) {
                                add(AdditionalInsurance.CREATOR.createFromParcel(parcel))
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<OrderedInsurance?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Each write here pairs with the read at the same position in createFromParcel, so adding or
     * moving a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(coverageId)
        dest.writeSerializable(orderDateTime)
        dest.writeSerializable(coverageStartDate)
        dest.writeString(claimPhoneNumber)
        packageData.writeToParcel(dest, flags)
        // Writing the count first lets the reader loop exactly that many times.
        dest.writeInt(additionals.size)
        additionals.forEach { additionalInsurance ->
            additionalInsurance.writeToParcel(dest, flags)
        }
        dest.writeLong(monthlyPrice)
        dest.writeSerializable(cancelPeriodStartDate)
        dest.writeSerializable(cancellationDate)
        dest.writeSerializable(terminationDate)
        dest.writeSerializable(contractedPeriodEndDate)
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (walletEnabled) 1 else 0)
        dest.writeString(documentsPath)
        // Writes 1 and then the enum name, or only 0 for a null status, so the reader knows
        // whether a string follows.
        status?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        // Written last, matching the final read in createFromParcel.
        dest.writeInt(orderableAdditionals.size)
        orderableAdditionals.forEach { orderableAdditionalInsurance ->
            orderableAdditionalInsurance.writeToParcel(dest, flags)
        }
    }
}

/*
 * Holds a ticket's validity settings as an immutable, Serializable value whose nullable numbers
 * sit beside their flags; the only computed result is the latest presale date, derived from
 * presaleDays and the current clock.
 */
package hu.meldalio.shopping.models.transport

import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * Jegy érvényességi adatai
 */
data class ValidityInfo(
        val timeBased: Boolean,
        val timeBasedData: String?,
        val timeBasedValue: Int?,
        val usabilityData: String?,
        val usabilityValue: Int?,
        val usabilityEndDate: Date,
        val quantityBased: Boolean,
        val quantityValue: Int?,
        val validityStartType: ValidityStartType,
        val validityEndType: ValidityEndType,
        val presaleDays: Int?,
        val fixType: FixType,
        val distanceBased: Boolean,
        val hasEvalField: Boolean,
        val fixGroupBased: Boolean,
        val fixGroupValue: Int,
        val moreActiveSameTime: Boolean
) : Serializable {


    /**
     * Returns null when presaleDays is null; otherwise the current date and time moved forward by
     * presaleDays days, so 2 at 10:00 gives 10:00 two days later.
     */
    fun getPresaleMaxDate(): Date? {
        if (presaleDays != null) {
            val daysToAdd = presaleDays
            val calendar = Calendar.getInstance()
            // Adding to Calendar.DATE carries over month and year boundaries, so 30 January plus 3
            // days gives 2 February.
            calendar.add(Calendar.DATE, daysToAdd)

            return calendar.time
        }
        return null
    }

    /**
     * Az érvényesség végének típusa
     */
    enum class ValidityEndType {
        SYSDATE,
        END_OF_DAY
    }

    /**
     * Az érvényesség kezdetének típusa
     */
    enum class ValidityStartType {
        SYSDATE,
        BY_USER,
        BY_VALIDATION
    }

    enum class FixType {
        ENTRY_PRODUCT,
        PUBLIC_TRANSPORT,
        PROTECTED_ZONE_PRODUCT
    }
}

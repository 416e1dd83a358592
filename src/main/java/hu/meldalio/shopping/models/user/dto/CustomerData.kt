/*
 * Builds a flat customer record from a user-info response by copying the individual's personal
 * fields and using the response's msisdn as the phone number; from returns null when the response
 * has no individual data.
 */
package hu.meldalio.shopping.models.user.dto

import com.bumptech.glide.d_2
import hu.meldalio.shopping.models.user.api.UserInfoResponse

data class CustomerData(
    val fullName: String?,
    val address: String?,
    val motherMaidenName: String?,
    val birthPlaceAndDate: String?,
    val emailAddress: String?,
    val phoneNumber: String
) {
    companion object {
        fun from(response: UserInfoResponse): CustomerData? {
            val individualData = response.personalData.individualData ?: return null
            // Birth place and the converted birth date are joined with the default comma-and-space
            // separator, and nulls are skipped, so with both missing the field is empty rather
            // than null.
            return CustomerData(
                fullName = individualData.fullName,
                address = individualData.fullAddress,
                motherMaidenName = individualData.motherMaidenName,
                birthPlaceAndDate = listOfNotNull(
                    individualData.placeOfBirth,
                    individualData.birthDate?.let { d_2.K(it) }
                ).joinToString(),
                emailAddress = individualData.emailAddress,
                phoneNumber = response.msisdn
            )
        }
    }
}

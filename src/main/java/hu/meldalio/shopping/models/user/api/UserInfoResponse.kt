/*
 * Describes a user account; mpayId alone is nullable, and personalData is always required.
 */
package hu.meldalio.shopping.models.user.api

data class UserInfoResponse(
    val mpayId: String?,
    val msisdn: String,
    val status: String,
    val type: Int,
    val isBusiness: Boolean,
    val personalData: PersonalDataResponse
)

/*
 * Carries an organization's name, registry number, address and email, each possibly null.
 */
package hu.meldalio.shopping.models.user.api

data class OrganizationDataResponse(
    val fullName: String?,
    val firmRegistryNumber: String?,
    val fullAddress: String?,
    val emailAddress: String?
)

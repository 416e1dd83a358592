/*
 * Pairs a personal data type with optional individual and organization details.
 */
package hu.meldalio.shopping.models.user.api

data class PersonalDataResponse(
    val type: PersonalDataType,
    val individualData: IndividualDataResponse?,
    val organizationData: OrganizationDataResponse?
)

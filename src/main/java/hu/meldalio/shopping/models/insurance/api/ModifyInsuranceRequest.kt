/*
 * Carries an insurance change: an optional new package, additional ids to add or cancel, and the
 * accepted terms ids.
 */
package hu.meldalio.shopping.models.insurance.api

data class ModifyInsuranceRequest(
    val newPackage: NewPackageRequest?,
    val newAdditionalIds: List<String>?,
    val canceledAdditionalIds: List<String>?,
    val acceptedTermsIds: List<String>,
    var mp: String?
)

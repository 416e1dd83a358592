/*
 * Immutable holder for one add-on offer: its identifier, name, monthly price and descriptions.
 */
package hu.meldalio.shopping.models.insurance.api

data class AdditionalInsuranceInfoResponse(
    val id: String,
    val name: String,
    val monthlyPrice: Long,
    val shortDescription: String,
    val longDescription: String
)

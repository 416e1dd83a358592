/*
 * Names one package by id, its chosen add-ons and accepted terms; only mp is mutable and nullable.
 */
package hu.meldalio.shopping.models.insurance.api

data class InsuranceRequest(
    val packageId: String,
    val additionalIds: List<String>,
    val acceptedTermsIds: List<String>,
    var mp: String?
)

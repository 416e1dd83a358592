/*
 * Pairs one package id with its additional ids, nested in ModifyInsuranceRequest as its newPackage
 * field.
 */
package hu.meldalio.shopping.models.insurance.api

data class NewPackageRequest(
    val id: String,
    val additionalIds: List<String>
)

/*
 * Bundles a selected Package with its chosen additionals as a set, the applicable terms and a
 * price.
 */
package hu.meldalio.shopping.models.insurance.dto

data class Summary(
    val selectedPackage: Package,
    val selectedAdditionals: Set<AdditionalInsurance>,
    val terms: List<TermsInfo>,
    val price: Long
)

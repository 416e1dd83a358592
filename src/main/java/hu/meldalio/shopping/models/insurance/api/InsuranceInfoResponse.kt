/*
 * Top-level result pairing the offered packages with a list of terms entries.
 */
package hu.meldalio.shopping.models.insurance.api

data class InsuranceInfoResponse(
    val packages: List<InsurancePackageInfoResponse>,
    val termsInfo: List<TermsInfoResponse>
)

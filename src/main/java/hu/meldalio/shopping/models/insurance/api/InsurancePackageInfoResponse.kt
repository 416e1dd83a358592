/*
 * Describes one insurance package together with the add-ons offered for it; apart from the
 * additionals list, its fields match InsurancePackageDataResponse.
 */
package hu.meldalio.shopping.models.insurance.api

data class InsurancePackageInfoResponse(
    val id: String,
    val name: String,
    val monthlyPrice: Long,
    val shortDescription: String,
    val longDescription: String,
    val type: String,
    val levelName: String,
    val hierarchy: Int,
    val contractPeriod: ContractPeriodResponse,
    val additionals: List<AdditionalInsuranceInfoResponse>
)

/*
 * Describes one insurance package with its level, hierarchy and contract period, without the
 * add-on list that InsurancePackageInfoResponse carries.
 */
package hu.meldalio.shopping.models.insurance.api

data class InsurancePackageDataResponse(
    val id: String,
    val name: String,
    val monthlyPrice: Long,
    val shortDescription: String,
    val longDescription: String,
    val type: String,
    val levelName: String,
    val hierarchy: Int,
    val contractPeriod: ContractPeriodResponse
)

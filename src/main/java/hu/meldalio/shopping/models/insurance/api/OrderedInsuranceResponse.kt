/*
 * Bundles one ordered coverage for the API: package data, ordered additionals, monthly price,
 * status and documents path. The cancellation and termination dates, the wallet flag and the
 * orderable additionals are nullable and may be absent; every other field is required.
 */
package hu.meldalio.shopping.models.insurance.api

import java.util.Date

data class OrderedInsuranceResponse(
    val coverageId: String,
    val orderDateTime: Date,
    val coverageStartDate: Date,
    val claimPhoneNumber: String,
    val packageData: InsurancePackageDataResponse,
    val additionals: List<OrderedAdditionalInsuranceResponse>,
    val monthlyPrice: Long,
    val cancelPeriodStartDate: Date?,
    val cancellationDate: Date?,
    val terminationDate: Date?,
    val contractedPeriodEndDate: Date?,
    val walletEnabled: Boolean?,
    val documentsPath: String,
    val status: String,
    val orderableAdditionals: List<AdditionalInsuranceInfoResponse>?
)

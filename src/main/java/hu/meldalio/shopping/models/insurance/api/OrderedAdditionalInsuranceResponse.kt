/*
 * Describes one ordered additional insurance, as listed in OrderedInsuranceResponse.additionals:
 * id, name, monthly price, order time, status and whether it is cancellable.
 */
package hu.meldalio.shopping.models.insurance.api

import java.util.Date

data class OrderedAdditionalInsuranceResponse(
    val id: String,
    val name: String,
    val monthlyPrice: Long,
    val orderDateTime: Date,
    val status: String,
    val isCancellable: Boolean
)

/*
 * Describes one contract period; all three of its fields are kept as plain strings.
 */
package hu.meldalio.shopping.models.insurance.api

data class ContractPeriodResponse(
    val value: String,
    val type: String,
    val text: String
)

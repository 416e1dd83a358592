/*
 * Pairs a code with a purchase token id for validation.
 */
package hu.meldalio.shopping.models.transport

data class ValidationRequest(
    val code: String,
    val purchaseTokenId: String
)

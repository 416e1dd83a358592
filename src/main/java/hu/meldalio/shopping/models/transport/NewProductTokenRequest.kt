/*
 * Request body that carries only the purchaseTokenId string.
 */
package hu.meldalio.shopping.models.transport

data class NewProductTokenRequest(val purchaseTokenId: String)

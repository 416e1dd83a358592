/*
 * Wraps a single Purchase in a field named product, in the same shape as ProductTokenResponse.
 */
package hu.meldalio.shopping.models.transport

data class PurchaseProductResponse(val product: Purchase)

/*
 * Wraps a single ProductToken in a field named product.
 */
package hu.meldalio.shopping.models.transport

data class ProductTokenResponse(val product: ProductToken)

/*
 * Wraps the purchase token identifier as an immutable, non-null single-field value.
 */
package hu.meldalio.shopping.models.transport

data class ProductToken(val purchaseTokenId: String)

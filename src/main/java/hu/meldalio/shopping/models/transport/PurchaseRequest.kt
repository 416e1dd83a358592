/*
 * Bundles a non-null list of product requests with an mp value that may be null and can be
 * reassigned.
 */
package hu.meldalio.shopping.models.transport

data class PurchaseRequest(val products: List<ProductRequest>,
                           var mp: String?)

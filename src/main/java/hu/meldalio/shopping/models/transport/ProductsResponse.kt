/*
 * Pairs available products with purchases; both lists may be null, and purchased can be replaced.
 */
package hu.meldalio.shopping.models.transport

data class ProductsResponse(val available: List<Product>?,
                            var purchased: List<Purchase>?)

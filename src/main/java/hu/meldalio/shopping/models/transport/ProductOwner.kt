/*
 * Pairs an owner's identifier with its display name, compared by value.
 */
package hu.meldalio.shopping.models.transport

data class ProductOwner(val ownerId: String, val ownerName: String)

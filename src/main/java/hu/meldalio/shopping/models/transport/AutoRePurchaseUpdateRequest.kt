/*
 * Request body that carries only the autoRePurchase flag.
 */
package hu.meldalio.shopping.models.transport

data class AutoRePurchaseUpdateRequest(val autoRePurchase: Boolean)

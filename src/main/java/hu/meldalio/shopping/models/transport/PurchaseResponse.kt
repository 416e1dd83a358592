/*
 * Carries the purchases together with cart and payment identifiers, plus a pcVersion string and
 * pcUpdateTimestamp; every field is required and immutable.
 */
package hu.meldalio.shopping.models.transport

import java.util.Date

data class PurchaseResponse(
        val pcVersion: String,
        val pcUpdateTimestamp: Date,
        val products: List<Purchase>,
        val cartId: String,
        val paymentId: String,
)

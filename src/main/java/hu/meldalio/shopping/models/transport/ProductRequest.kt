/*
 * Describes one requested product: its id and quantity, plus optional vehicle, validity start,
 * identifiers, distance details and auto-repurchase flag.
 */
package hu.meldalio.shopping.models.transport

import java.util.Date

/**
 * Every field except productId and productQuantity may be null, and only autoRePurchase can be
 * reassigned after construction.
 */
data class ProductRequest(val productId: String,
                          val productQuantity: Int,
                          val vehicle: VehicleRequest?,
                          val validityStart: Date?,
                          val requiredIdentifiers: List<RequiredIdentifier>?,
                          val transportDistanceDetails: TransportDistanceDetails?,
                          var autoRePurchase: Boolean?)

/*
 * Gathers the optional inputs of a vignette purchase request, and only mp can be reassigned after
 * construction.
 */
package hu.meldalio.shopping.models

import java.util.Date

data class PurchaseRequestData(val validityStart: Date?,
                               val vehicle: Vehicle?,
                               val vignetteType: VignetteType?,
                               val smsNotifRequired: Boolean?,
                               val pushNotifRequired: Boolean?,
                               var mp: String?)

package hu.meldalio.shopping.models.transport

import android.graphics.Bitmap

data class ValidationResponse(
    val product: Purchase,
    val secret: ValidationSecret
) {
    /**
     * Body properties are left out of equals, hashCode and copy, which resets them.
     */
    var alreadyValidated: Boolean = false
    var ownerIcon: Bitmap? = null
    val allowedMultipleValidations: Boolean = false
    val terminationNotifier: TerminationNotifier = TerminationNotifier(false)
}

/** Whether the validated ticket is a long one (a day or more), which a gate may see again. */
data class TerminationNotifier(val validLongTicket: Boolean)

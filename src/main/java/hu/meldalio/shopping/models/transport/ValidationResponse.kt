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
}

package support

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod

/**
 * The movement method the info pages give their link texts, so that a tap on a link opens it:
 * LinkMovementMethod's shared instance, used as a value or through movementMethod.
 */
object LinkMovementHelper : MovementMethod by LinkMovementMethod.getInstance() {
    val movementMethod: MovementMethod
        get() = LinkMovementMethod.getInstance()
}

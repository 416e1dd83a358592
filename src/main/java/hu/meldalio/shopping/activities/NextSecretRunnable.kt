package hu.meldalio.shopping.activities

import hu.meldalio.shopping.models.transport.SecretData
import hu.meldalio.shopping.models.transport.ValidationResponse

/**
 * Shows a validation's next secret when its window opens (DispatchRunnable case 9, moved here; the
 * merged case delegates).
 */
class NextSecretRunnable(
    val activity: PublicTransportTicketValidationActivity,
    val response: ValidationResponse,
    val secret: SecretData
) : Runnable {
    override fun run() = activity.showTicketFragment(response, secret)
}

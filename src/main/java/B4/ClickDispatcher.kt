package B4

import android.view.View
import app.ui.dialogs.BiometricConfirmDialogView

/**
 * The kind of the merged click listener app/gambling/ui/ClickDispatcher that the biometric
 * confirm dialog uses (that class's kind 24 delegates here): 24 closes the dialog, its cancel.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind != 24) {
            throw IllegalArgumentException("Unknown kind: $kind")
        }
        (target as BiometricConfirmDialogView).dismissDialog()
    }
}

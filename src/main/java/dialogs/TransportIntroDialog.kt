package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.support.AppPrefs
import hu.meldalio.shopping.R

/**
 * The transport area's intro (written from My tickets' calls): buy a ticket or read the
 * information. Either button stores the "transport-intro-dialog" flag (TicketsFragmentCallback
 * kind 7, any dialog result, moved here), so the intro is shown once.
 */
class TransportIntroDialog(private val context: Context) {
    private var onPrimaryClick: () -> Unit = {}
    private var onSecondaryClick: () -> Unit = {}
    private var cancelable = true

    fun setOnPrimaryClickListener(listener: () -> Unit) {
        onPrimaryClick = listener
    }

    fun setOnSecondaryClickListener(listener: () -> Unit) {
        onSecondaryClick = listener
    }

    fun setDialogCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(R.string.transport_intro_title)
        .setMessage(R.string.transport_intro_text)
        .setPositiveButton(R.string.transport_buy_ticket) { _, _ -> seen(onPrimaryClick) }
        .setNegativeButton(R.string.transport_information) { _, _ -> seen(onSecondaryClick) }
        .setCancelable(cancelable)
        .show()

    private fun seen(action: () -> Unit) {
        AppPrefs.putBoolean("transport-intro-dialog", true)
        action()
    }
}

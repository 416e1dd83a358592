package B4

import android.content.Context
import android.text.Editable
import android.widget.TextView
import app.decoration.DispatchClickListener
import app.ui.dialogs.BiometricConfirmDialogView
import helpers.RefreshHelper
import hu.meldalio.shopping.R

/**
 * The kind of the merged callback app/gambling/ui/ActionCallback that the PIN dialog uses (that
 * class's kind 1 delegates here): 1 follows the PIN typed into BiometricConfirmDialogView, with
 * the dialog as second, its context as first and the dialog's result callback as third.
 */
class ActionCallback(
    val second: Any?,
    val first: Any?,
    val third: Any?,
    val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (caseIndex != 1) {
            throw IllegalArgumentException("Unknown kind: $caseIndex")
        }
        // A null Editable turns into the string "null", so a null value counts as four
        // characters and enables the button.
        val length = (value as Editable?).toString().length
        val context = first as Context
        val dialog = second as BiometricConfirmDialogView
        val binding = dialog.binding as RefreshHelper
        // Four or more characters enable the button. Fewer show how many are left, e.g. 1
        // typed gives an argument of 3.
        if (length < 0 || length >= 4) {
            (binding.firstView as TextView).text = ""
            (binding.secondView as TextView).background = context.getDrawable(R.drawable.active_corner_button)
            val callback = third as (Any?) -> Unit
            (binding.secondView as TextView).setOnClickListener(
                DispatchClickListener(callback, 0x1B, dialog),
            )
        } else {
            val args = arrayOf<Any>(4 - length)
            val resources = dialog.resources
            (binding.firstView as TextView).text = resources.getString(R.string.biometric_remaining_attemps, *args)
            (binding.secondView as TextView).background = context.getDrawable(R.drawable.disabled_corner_button)
            (binding.secondView as TextView).setOnClickListener(null)
        }
    }
}

package B4

import android.view.View
import app.gambling.ui.LottoNumbersView
import app.gambling.ui.NumbersTableView
import app.gambling.ui.PickedNumbersView
import app.ui.dialogs.BiometricConfirmDialogView

/**
 * The kind of the merged click listener app/gambling/ui/ClickDispatcher that the biometric
 * confirm dialog uses (that class's kind 24 delegates here): 24 closes the dialog, its cancel;
 * and those of the lottery's number views (kinds 3, 4 and 5): their trash icon hands on the numbers.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3 -> (target as LottoNumbersView).apply { itemDeletedListener?.invoke(numbers) }
            4 -> (target as PickedNumbersView).apply { itemDeletedListener?.invoke(firstNumbers, secondNumbers) }
            5 -> (target as NumbersTableView).apply { itemDeletedListener?.invoke(numbers) }
            24 -> (target as BiometricConfirmDialogView).dismissDialog()
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}

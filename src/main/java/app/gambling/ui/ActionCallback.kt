/*
 * A function object that runs one of several callbacks on the value it receives, chosen by
 * caseIndex. The three stored objects are untyped, and each case casts them to the types it needs.
 * An instance built with objects that don't fit its case therefore fails with ClassCastException
 * only when it is invoked. Cases 0, 3, 4, 5 and the default forward to dedicated callback classes.
 * Cases 1 and 2 work inline, on a dialog and on a keno ticket request.
 */
package app.gambling.ui

import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.TextView
import hu.meldalio.shopping.R
import app.base.DelegatingCallback
import app.databinding.ContentScreenBinding
import app.databinding.SettingsFormBinding
import app.databinding.StatementBinding
import app.decoration.DispatchClickListener
import helpers.RefreshHelper
import app.parking.ParkingBarrierPayFragmentArgs
import app.ui.dialogs.BiometricConfirmDialogView
import hu.meldalio.shopping.activities.NewInsuranceActivity
import hu.meldalio.shopping.fragments.gambling.NewBetTicketFragment
import hu.meldalio.shopping.fragments.insurance.InsuranceSelectorFragment
import hu.meldalio.shopping.fragments.insurance.InsuranceSummaryFragment
import hu.meldalio.shopping.fragments.parking.ParkingBarrierPayFragment
import hu.meldalio.shopping.models.ParkingRequest
import hu.meldalio.shopping.models.Vehicle
import hu.meldalio.shopping.models.gambling.request.KenoRequest
import hu.meldalio.shopping.models.gambling.request.TwoNumbers
import hu.meldalio.shopping.models.insurance.dto.AdditionalInsurance
import hu.meldalio.shopping.models.insurance.dto.Package
import hu.meldalio.shopping.models.insurance.dto.Summary
import hu.meldalio.shopping.models.insurance.dto.TermsInfo
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel
import hu.meldalio.shopping.viewmodels.NewBarrierParkingViewModel
import kotlin.jvm.internal.Ref

// caseIndex selects which of the callbacks this instance performs
class ActionCallback(
    val second: Any?,
    val first: Any?,
    val third: Any?,
    val caseIndex: Int,
) : (Any?) -> Unit {

    /**
     * Stores fragment as second, list as first and binding as third, which are the slots case 3
     * reads them back from.
     */
    constructor(binding: ContentScreenBinding, fragment: InsuranceSelectorFragment, list: List<*>) : this(fragment, list, binding, 3)

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> TwoNumbersPickListener(second as FavouriteSplitNumbersView, first as List<Int>, third as List<Int>).invoke(value)
            1 -> {
                // A null value becomes the text "null" through Kotlin's toString, which has length
                // 4, so it takes the first branch.
                val length = (value as Editable?).toString().length
                val context = first as Context
                val dialog = second as BiometricConfirmDialogView
                val binding = dialog.binding as RefreshHelper
                // At four or more characters, the hint text is cleared and the button gets the
                // active background and a click listener.
                if (length < 0 || length >= 4) {
                    (binding.firstView as TextView).text = ""
                    (binding.secondView as TextView).background = context.getDrawable(R.drawable.active_corner_button)
                    val callback = third as (Any?) -> Unit
                    (binding.secondView as TextView).setOnClickListener(
                        DispatchClickListener(callback, 0x1B, dialog),
                    )
                } else {
                    // Otherwise the hint shows how many more characters are needed, e.g. 1 typed
                    // gives 4 - 1 = 3, and the listener is removed so clicks do nothing.
                    val args = arrayOf<Any>(4 - length)
                    val resources = dialog.resources
                    (binding.firstView as TextView).text = resources.getString(R.string.biometric_remaining_attemps, *args)
                    (binding.secondView as TextView).background = context.getDrawable(R.drawable.disabled_corner_button)
                    (binding.secondView as TextView).setOnClickListener(null)
                }
            }
            2 -> {
                // The value must be a decimal integer string; anything else makes toInt throw
                // NumberFormatException.
                val selected = value as String
                val request = second as KenoRequest?
                val fragment = first as NewBetTicketFragment
                // Drops the ticket's old entry and stores its type under the fragment's ticket
                // number; with a null request both steps are skipped, but the validity update and
                // generator setup still run.
                request?.tickets?.remove(fragment.ticketNumber)
                request?.types?.put(fragment.ticketNumber, selected.toInt())
                GamblingNewBetViewModel.updateTicketsValid(fragment.viewModel)

                val number = selected.toInt()
                val callback = DispatchCallback(request, 16, fragment)
                val generator = third as LottoGeneratorView
                // Resets the generator with the parsed number as its second argument and a
                // callback bound to the same request and fragment.
                generator.configure(80, number, null, callback)

                val spanCount = 5
                generator.setSpanCount(spanCount)
            }
            3 -> hu.meldalio.shopping.fragments.insurance.PackageChosenCallback(third as ContentScreenBinding, second as InsuranceSelectorFragment, first as List<*>).invoke(value)
            4 -> hu.meldalio.shopping.fragments.insurance.AdditionalToggledCallback(second as InsuranceSelectorFragment, first as ContentScreenBinding, third as Package).invoke(value)
            // The slot order differs by case: case 3 passes third, second, first; cases 4 and 5
            // pass second, first, third; the default passes first, second, third.
            5 -> hu.meldalio.shopping.fragments.insurance.TermCheckedCallback(second as InsuranceSummaryFragment, first as StatementBinding, third as Summary).invoke(value)
            else -> {
                // The barrier payment, moved into app.parking.BarrierPayCallback.
                app.parking.BarrierPayCallback(first, second, third).invoke(value)
            }
        }
    }
}

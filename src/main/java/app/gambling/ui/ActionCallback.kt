package app.gambling.ui

import android.view.View
import app.base.DelegatingCallback
import app.databinding.ContentScreenBinding
import app.databinding.SettingsFormBinding
import app.databinding.StatementBinding
import app.parking.ParkingBarrierPayFragmentArgs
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
     * The argument order is rearranged for case 3: the fragment goes to second, the list to first
     * and the binding to third.
     */
    constructor(binding: ContentScreenBinding, fragment: InsuranceSelectorFragment, list: List<*>) : this(fragment, list, binding, 3)

    /**
     * Each case casts the three fields to its own types, so a caseIndex that doesn't match the
     * stored objects throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val selectedNumbers = value as String
                val numbersSelectedListener = (second as FavouriteSplitNumbersView).numbersSelectedListener
                if (numbersSelectedListener != null) {
                    val firstNumbers = first as List<Int>
                    val secondNumbers = third as List<Int>
                    numbersSelectedListener.invoke(TwoNumbers(firstNumbers, secondNumbers))
                }
            }
            1 -> B4.ActionCallback(second, first, third, caseIndex).invoke(value)
            2 -> {
                val selected = value as String
                val request = second as KenoRequest?
                val fragment = first as NewBetTicketFragment
                // The ticket's entry is removed, then its chosen type is stored under the same
                // ticket number. A null request skips both steps.
                request?.tickets?.remove(fragment.ticketNumber)
                request?.types?.put(fragment.ticketNumber, selected.toInt())
                GamblingNewBetViewModel.updateTicketsValid(fragment.viewModel)

                // This throws NumberFormatException if the selected value isn't numeric.
                val number = selected.toInt()
                val callback = DispatchCallback(request, 16, fragment)
                val generator = third as LottoGeneratorView
                generator.configure(80, number, null, callback)

                val spanCount = 5
                generator.setSpanCount(spanCount)
            }
            3 -> hu.meldalio.shopping.fragments.insurance.PackageChosenCallback(third as ContentScreenBinding, second as InsuranceSelectorFragment, first as List<*>).invoke(value)
            4 -> hu.meldalio.shopping.fragments.insurance.AdditionalToggledCallback(second as InsuranceSelectorFragment, first as ContentScreenBinding, third as Package).invoke(value)
            5 -> hu.meldalio.shopping.fragments.insurance.TermCheckedCallback(second as InsuranceSummaryFragment, first as StatementBinding, third as Summary).invoke(value)
            else -> {
                val text = value as String
                val fragment = second as ParkingBarrierPayFragment
                (fragment.binding as SettingsFormBinding).loadingView.visibility = View.VISIBLE
                (fragment.binding as SettingsFormBinding).contentLayout.visibility = View.GONE

                // The values are read from the holders when the callback runs, so the latest
                // assignments are used.
                val selection = (first as Ref.ObjectRef<String>).element
                val vehicle = (third as Ref.ObjectRef<Vehicle>).element
                val zoneCodes = (fragment.navArgs.value as ParkingBarrierPayFragmentArgs).zone.zoneParams.zoneCodes
                // This requires at least one zone code; a null list throws NullPointerException
                // and an empty one throws IndexOutOfBoundsException.
                val zoneCode = zoneCodes!!.zoneCode[0] as String
                val request = ParkingRequest(selection, vehicle, zoneCode, null, text, null, null, null)

                fragment.viewModel
                val result = NewBarrierParkingViewModel.startParking(fragment.requireContext(), request)
                val owner = fragment.viewLifecycleOwner
                val callback = DispatchCallback(fragment, 0x1A, request)
                // The observer is tied to the view's lifecycle, so it gets no updates once the
                // view is destroyed.
                result.observe(owner, DelegatingCallback(callback, 19))
            }
        }
    }
}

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
            3 -> {
                val pkg = value as Package
                // Only packages whose id equals the chosen one stay selected, and all others are
                // cleared.
                for (selectable in first as List<Package>) {
                    selectable.selected = selectable.id == pkg.id
                }
                val viewModel = (second as InsuranceSelectorFragment).viewModel
                val selectedPackageId = viewModel.selectedPackageId
                // In ChangeType mode, the first selection preloads the additional ids of the
                // existing insurance. The set drops duplicate ids.
                if (selectedPackageId.value == null) {
                    val orderMode = viewModel.orderMode
                    val type = orderMode as? NewInsuranceActivity.OrderMode.ChangeType
                    if (type != null) {
                        val selectedAdditionalIds = viewModel.selectedAdditionalIds
                        val additionals = type.insurance.additionals
                        val list = additionals.map { insurance -> insurance.id }
                        selectedAdditionalIds.value = list.toSet()
                    }
                }
                // The id is stored only after the null check above, so the additionals are
                // preselected only on the first package choice.
                selectedPackageId.value = pkg.id
                viewModel.updateSelection(viewModel.packages)
                val adapter = (third as ContentScreenBinding).secondListView.adapter
                // The whole list is refreshed because the selected flag of every package may have
                // changed.
                adapter?.notifyDataSetChanged()
            }
            4 -> {
                val insurance = value as AdditionalInsurance
                insurance.selected = !insurance.selected
                if (insurance.selected) {
                    val selectedAdditionalIds = (second as InsuranceSelectorFragment).viewModel.selectedAdditionalIds
                    // A null current value counts as an empty set, so adding or removing an id
                    // that is already there or absent changes nothing.
                    val plus = (selectedAdditionalIds.value ?: emptySet()) + insurance.id
                    selectedAdditionalIds.value = plus
                } else {
                    val selectedAdditionalIds = (second as InsuranceSelectorFragment).viewModel.selectedAdditionalIds
                    val minus = (selectedAdditionalIds.value ?: emptySet()) - insurance.id
                    selectedAdditionalIds.value = minus
                }
                val adapter = (first as ContentScreenBinding).listView.adapter
                adapter?.notifyItemChanged((third as Package).additionals.indexOf(insurance))
            }
            5 -> {
                val info = value as TermsInfo
                val fragment = second as InsuranceSummaryFragment
                val viewModel = fragment.viewModel
                info.accepted = !info.accepted
                // re-emit the current value so observers refresh
                val state = viewModel.loadingState
                state.value = state.value
                val adapter = (first as StatementBinding).listView.adapter
                adapter?.notifyItemChanged((third as Summary).terms.indexOf(info))
                fragment.showTermsInfo(false)
            }
            else -> {
                // The barrier payment, moved into app.parking.BarrierPayCallback.
                app.parking.BarrierPayCallback(first, second, third).invoke(value)
            }
        }
    }
}

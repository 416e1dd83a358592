/*
 * Two callbacks serve the order's selector page. Choosing a package marks only that package as
 * selected, stores its id in the view model and refreshes the second list. Toggling an add-on
 * flips it and adds its id to the view model's selected add-on ids or removes it, then redraws
 * that add-on's row.
 */
package hu.meldalio.shopping.fragments.insurance

import app.callback.ResultCallback
import app.databinding.ContentScreenBinding
import hu.meldalio.shopping.activities.NewInsuranceActivity
import hu.meldalio.shopping.models.insurance.dto.Package

/**
 * A package chosen on the order's selector page (case 3 of app.gambling.ui.ActionCallback, which
 * delegates here).
 */
class PackageChosenCallback(
    val binding: ContentScreenBinding,
    val fragment: InsuranceSelectorFragment,
    val list: List<*>,
) : ResultCallback {

    override fun invoke(value: Any?): Any {
        val pkg = value as Package
        // The packages are compared by id, so each package whose id equals the chosen one's is
        // selected and every other one is cleared.
        for (selectable in list as List<Package>) {
            selectable.selected = selectable.id == pkg.id
        }
        val viewModel = fragment.viewModel
        val selectedPackageId = viewModel.selectedPackageId
        // Only on the first choice, while no package id is stored, and only when the order changes
        // an existing insurance's type are that insurance's add-on ids preselected. Later choices
        // keep the add-ons already selected.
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
        // The new id is set only after the null check above, which must still see the value from
        // before this choice.
        selectedPackageId.value = pkg.id
        viewModel.updateSelection(viewModel.packages)
        val adapter = binding.secondListView.adapter
        adapter?.notifyDataSetChanged()
        return Unit
    }
}

/**
 * An add-on switched on the order's selector page (case 4 of app.gambling.ui.ActionCallback,
 * which delegates here).
 */
class AdditionalToggledCallback(
    val fragment: InsuranceSelectorFragment,
    val binding: ContentScreenBinding,
    val pkg: Package,
) : ResultCallback {

    override fun invoke(value: Any?): Any {
        val insurance = value as hu.meldalio.shopping.models.insurance.dto.AdditionalInsurance
        // The flip comes first, and the branch below reads the new state: a selected add-on that
        // is tapped becomes unselected, and its id leaves the set. A null set counts as empty.
        insurance.selected = !insurance.selected
        val selectedAdditionalIds = fragment.viewModel.selectedAdditionalIds
        if (insurance.selected) {
            selectedAdditionalIds.value = (selectedAdditionalIds.value ?: emptySet()) + insurance.id
        } else {
            selectedAdditionalIds.value = (selectedAdditionalIds.value ?: emptySet()) - insurance.id
        }
        binding.listView.adapter?.notifyItemChanged(pkg.additionals.indexOf(insurance))
        return Unit
    }
}

package hu.meldalio.shopping.fragments.insurance

import android.content.Intent
import android.view.View
import app.callback.ResultCallback
import app.insurance.ui.PackageTypeView
import app.support.ItemAdapter
import hu.meldalio.shopping.activities.NewInsuranceActivity
import hu.meldalio.shopping.models.insurance.dto.PackageType

/**
 * The package types before an order (case 23 of app.compat.TaskRunner, its rows case 26 of
 * app.gambling.ui.ViewFactory2 and the choice case 19 of app.gambling.ui.DispatchCallback2, which
 * delegate here): with an insurance already stored the page is left, otherwise the two types are
 * listed and a tap starts the order of that type.
 */
class InsuranceTypesTask(val fragment: InsuranceEmptyFragment) : Runnable {

    override fun run() {
        // When an insurance is already stored the screen is left. Otherwise the list of
        // the two package types is shown.
        if (fragment.viewModel.readStoredInsurance() != null) {
            fragment.requireActivity().onBackPressed()
            return
        }
        val binding = fragment.binding
        binding.root.visibility = View.VISIBLE
        binding.itemList.adapter = ItemAdapter(listOf(PackageType.INDIVIDUAL, PackageType.FAMILY), null, ::typeView)
    }

    /** A row of the list: a package type's card, its tap goes to onTypeChosen. */
    fun typeView(): PackageTypeView {
        val packageTypeView = PackageTypeView(fragment.requireContext())
        packageTypeView.setItemSelectedListener(ResultCallback(::onTypeChosen))
        return packageTypeView
    }

    fun onTypeChosen(type: Any?): Any {
        val intent = Intent(fragment.context, NewInsuranceActivity::class.java)
        // The new activity starts in StartNew order mode with the chosen package type.
        intent.putExtra("orderMode", NewInsuranceActivity.OrderMode.StartNew(type as PackageType))
        fragment.startActivity(intent)
        return Unit
    }
}

package hu.meldalio.shopping.fragments.transport

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.gambling.ui.DispatchCallback2
import app.databinding.CitySelectorDialogBinding
import app.support.ItemAdapter
import app.transport.tickets.CitySelectionHandler
import app.ui.CardMenuRowFactory
import hu.meldalio.shopping.models.CardMenuItem
import hu.meldalio.shopping.fragments.BaseBottomSheetDialogFragment
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour
import hu.meldalio.shopping.models.transport.CityAndOwner
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.viewmodels.NewTransportTicketViewModel

class CitySelectorDialogFragment :
	BaseBottomSheetDialogFragment<NewTransportTicketViewModel, CitySelectorDialogBinding>() {

	val viewModel: NewTransportTicketViewModel by activityViewModels()

	override fun isBackEnabled() = true

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.loadingView.setLoading(true)
		// The answer (DispatchCallback2's kind 26) ends the loading and lists the cities under the
		// search field, which filters them by name, in the expanded sheet.
		viewModel.getCities()
			.observe(viewLifecycleOwner, Observer<Any?>(DispatchCallback2(26, this)::invoke))
	}

	override fun getViewBinding(parent: ViewGroup?): CitySelectorDialogBinding =
		CitySelectorDialogBinding.inflate(layoutInflater, parent, false)


	/**
	 * A network error also closes the activity rather than just the sheet.
	 */
	override fun onNetworkError(error: ApiResult.NetworkError) {
		showErrorDialogWithDefaults(
			backNavigationBehaviour = ErrorBackNavigationBehaviour.CLOSE_ACTIVITY
		)
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// Closing the sheet before any cities result exists ends the whole activity; after a
		// result, dismissal only closes the sheet.
		if (viewModel.citiesResult.value == null)
			parentActivity.finish()
	}

	fun showCities(cities: List<CityAndOwner>) {
		// Names are mapped in list order, so the index the adapter reports selects the same entry
		// from cities; the selection handler closes the sheet.
		binding.recyclerView.adapter = ItemAdapter(
			cities.map { CardMenuItem(it.cityName, null) },
			null,
			CardMenuRowFactory(requireContext(), CitySelectionHandler(this, cities))
		)
	}
}

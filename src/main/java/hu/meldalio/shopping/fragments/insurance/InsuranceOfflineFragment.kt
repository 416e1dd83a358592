/*
 * Reads an ordered insurance saved as JSON in the app preferences, converts it to a display model
 * and binds it into the details view, then registers a back-press callback tied to the view
 * lifecycle. Nothing is fetched from the network, so if the stored value is missing or cannot be
 * parsed the details view is simply left unbound.
 */
package hu.meldalio.shopping.fragments.insurance

import activity.BackPressedCallback

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.google.gson.Gson

import app.databinding.InsuranceDetailsBinding

import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.insurance.api.OrderedInsuranceResponse
import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance

import app.shopping.state.ServicesViewModel

import app.support.AppPrefs

/*
 * Shows the ordered insurance stored in the local preferences
 */
class InsuranceOfflineFragment : BaseFragment<ServicesViewModel, InsuranceDetailsBinding>() {

	private val viewModel: ServicesViewModel by activityViewModels()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel.apply {

			// A missing key and JSON that Gson cannot parse both end as null: runCatching captures
			// the parse exception and getOrNull discards it.
			val response = AppPrefs.getString("ordered-insurance")
				?.let { runCatching { Gson().fromJson(it, OrderedInsuranceResponse::class.java) } }
				?.getOrNull()
			val insurance = response?.let(OrderedInsurance::from)
			if (insurance != null) {
				binding.detailsView.bindInsurance(insurance)
			}

			// Because the callback is added with viewLifecycleOwner, the dispatcher removes it
			// when this view is destroyed, so recreating the view does not stack callbacks.
			parentActivity.onBackPressedDispatcher.addCallback(this@InsuranceOfflineFragment.viewLifecycleOwner, BackPressedCallback(3, this@InsuranceOfflineFragment))
		}
	}

	override fun createBinding(parent: ViewGroup?): InsuranceDetailsBinding {
		val inflater = layoutInflater
		// With attachToRoot false, inflate returns the layout's own root, which bind needs, while
		// parent still supplies the layout params.
		val view = inflater.inflate(2131558518, parent, false)
		return InsuranceDetailsBinding.bind(view)
	}
}

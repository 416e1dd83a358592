/*
 * Shows the loading frame with the spinner switched off and the container visible straight away,
 * because nothing is loaded. The ParkingViewModel belongs to this fragment alone and is not shared
 * with the activity.
 */
package hu.meldalio.shopping.fragments.parking

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.LoadingFrameBinding
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.ParkingViewModel

class ParkingWidgetFragment : BaseFragment<ParkingViewModel, LoadingFrameBinding>() {
	private val viewModel by viewModels<ParkingViewModel>()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.loadingView.setLoading(false)
		binding.constraintContainer.setVisibility(View.VISIBLE)
	}

	override fun createBinding(container: ViewGroup?): LoadingFrameBinding =
		LoadingFrameBinding.inflate(layoutInflater, container, false)
}

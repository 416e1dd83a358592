package hu.meldalio.shopping.fragments.parking

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.Zone
import hu.meldalio.shopping.viewmodels.ParkingViewModel
import app.ui.ZoneView
import app.databinding.FragmentParkingBarrierChooserBinding

class ParkingBarrierChooserFragment : BaseFragment<ParkingViewModel, FragmentParkingBarrierChooserBinding>() {

    val viewModel: ParkingViewModel by viewModels()

    var zones: List<Zone> = emptyList()
    /**
     * Starts as the same empty list as zones; only zoneItems is replaced by loaded data in this
     * class, so zones stays empty.
     */
    var zoneItems = zones
    var selectedCity = ""

    fun showZonesForCity(city: String) {
        // Cleared first, so calling this again for another city replaces the zone views instead of
        // appending to them.
        binding.radioGroup.removeAllViews()

        val zones = zoneItems.filter { it.zoneParams.city == city }
        zones.forEach {

            val view = ZoneView(requireContext(), null, 0)
            view.zone = it
            view.setClickListener { }

            binding.radioGroup.addView(view)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays loading until parkingInfo reports success; other results never hide the spinner
        // here.
        binding.loadingView.isLoading = true
        binding.scrollView.visibility = View.GONE

        viewModel.parkingInfo.observe(viewLifecycleOwner) {
            it.success { info ->
                with (binding) {
                    loadingView.isLoading = false
                    scrollView.visibility = View.VISIBLE
                }

                zoneItems = info.zones
                selectedCity = info.zoneCity
            }
        }

    }

    override fun createBinding(container: ViewGroup?): FragmentParkingBarrierChooserBinding {
        return FragmentParkingBarrierChooserBinding.inflate(layoutInflater, container, false)
    }

}

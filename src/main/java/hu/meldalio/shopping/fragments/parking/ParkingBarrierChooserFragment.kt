/*
 * Lists the car parks of one city as tappable rows, and a tap navigates to the pay screen with the
 * tapped zone and selectedCity as arguments. The view starts in a loading state, with the zones
 * container hidden, and hands each parkingInfo result to BarrierZonesCallback. showZonesForCity
 * reads zoneItems when it is called, but reads selectedCity only when a row is tapped.
 */
package hu.meldalio.shopping.fragments.parking

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.parking.BarrierZonesCallback
import app.parking.ParkingBarrierChooserToParkingBarrierPayArgs
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.Zone
import hu.meldalio.shopping.viewmodels.ParkingViewModel
import app.ui.ZoneView
import app.databinding.FragmentParkingBarrierChooserBinding

class ParkingBarrierChooserFragment : BaseFragment<ParkingViewModel, FragmentParkingBarrierChooserBinding>() {

    val viewModel: ParkingViewModel by viewModels()

    @JvmField
    var zones: List<String> = emptyList()
    /**
     * The car parks of the answer; zones holds their cities, selectedCity the car parks' comfort
     * fee (BarrierZonesCallback sets all three).
     */
    var zoneItems: List<Zone> = emptyList()
    var selectedCity = ""

    fun showZonesForCity(city: String) {
        // Clearing first stops rows from a previously shown city piling up when this is called
        // again.
        binding.radioGroup.removeAllViews()

        // This local list shadows the zones field. The match on city is exact, so a city with no
        // car parks leaves the group empty.
        val zones = zoneItems.filter { it.zoneParams.city == city }
        zones.forEach {

            val view = ZoneView(requireContext(), null, 0)
            view.zone = it
            // selectedCity is read at tap time, so a value changed after the rows were built still
            // reaches the pay screen.
            view.setClickListener { findNavController().navigate(ParkingBarrierChooserToParkingBarrierPayArgs(view.getZone(), selectedCity)) }

            binding.radioGroup.addView(view)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading until parkingInfo answers.
        binding.loadingView.loading = true
        binding.zonesContainer.visibility = View.GONE

        // Tying the subscription to viewLifecycleOwner ends it with the view, and a recreated view
        // subscribes again.
        viewModel.parkingInfo.observe(viewLifecycleOwner, BarrierZonesCallback(this)::onResult)

    }

    override fun createBinding(container: ViewGroup?): FragmentParkingBarrierChooserBinding {
        // attachToRoot is false because the fragment framework adds the returned root view itself.
        return FragmentParkingBarrierChooserBinding.inflate(layoutInflater, container, false)
    }

}

/*
 * Base screen for picking a vehicle. It shows a loading view, watches a fragment-scoped vehicle
 * list, and reports either the list's last entry or its absence to the subclass through two
 * abstract callbacks. Tapping the vehicle area opens the selection destination, and results that
 * come back through the navigation controller reach the same onVehicleSelected callback.
 */
package hu.meldalio.shopping.fragments.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.d_2
import databinding.VehicleSelectorBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.Vehicle
import hu.meldalio.shopping.viewmodels.VehicleViewModel

abstract class VehicleSelectorFragment : BaseFragment<VehicleViewModel, VehicleSelectorBinding>() {
    private val vehicleViewModel by viewModels<VehicleViewModel>()

    /**
     * Final, so every subclass shares this one layout, whose views the steps below rely on.
     */
    final override fun createBinding(parent: ViewGroup?): VehicleSelectorBinding {
        return VehicleSelectorBinding.inflate(layoutInflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeVehicles()
        binding.vehicleLayout.setOnClickListener { findNavController().navigate(R.id.nav_action_select_vehicle) }
        binding.titleView.visibility = View.GONE
        d_2.x(findNavController(), viewLifecycleOwner) {
            onVehicleSelected(it)
        }
    }

    /**
     * Needs a live view, since it touches binding and viewLifecycleOwner. Old observers are
     * removed first, so a repeat call, as from confirmSelection, replaces them rather than
     * stacking them.
     */
    fun observeVehicles() {
        binding.emptyLayout.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE
        vehicleViewModel.vehicles.removeObservers(viewLifecycleOwner)
        vehicleViewModel.vehicles.observe(viewLifecycleOwner) { vehicles ->
            // The answer ends the loading, whatever the subclass then does with it.
            binding.loadingView.visibility = View.GONE
            when {
                // The last entry wins: for [A, B] the subclass gets B, while a null or empty list
                // goes to onNoVehicleSelected.
                vehicles != null && vehicles.isNotEmpty() -> onVehicleSelected(vehicles.last())
                else -> onNoVehicleSelected()
            }
        }
    }

    /** A confirm hands on the vehicle the page reports, as at its start (observeVehicles). */
    fun confirmSelection() = observeVehicles()

    abstract fun onVehicleSelected(vehicle: Vehicle)
    abstract fun onNoVehicleSelected()
}

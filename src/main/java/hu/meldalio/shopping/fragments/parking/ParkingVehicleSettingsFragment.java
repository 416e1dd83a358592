/*
 * Parking version of the vehicle settings list. When no vehicle is selected it opens the global
 * add-vehicle flow. Picking a vehicle navigates using EditVehicleArgs built from that vehicle.
 */
package hu.meldalio.shopping.fragments.parking;

import kotlin.jvm.internal.Intrinsics;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.common.VehicleSelectorFragment;
import hu.meldalio.shopping.models.Vehicle;

import app.parking.EditVehicleArgs;

import androidx.navigation.fragment.NavHostFragment;

import navigation.NavigationHelper;

public final class ParkingVehicleSettingsFragment extends VehicleSelectorFragment {
    @Override
    public final void onNoVehicleSelected() {
        NavigationHelper.navigate(R.id.globalActionAddVehicle, NavHostFragment.findNavController(this));
    }

    @Override
    public final void onVehicleSelected(Vehicle vehicle) {
        // A null vehicle throws here before the nav controller is looked up.
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        NavHostFragment.findNavController(this).navigate(new EditVehicleArgs(vehicle));
    }
}

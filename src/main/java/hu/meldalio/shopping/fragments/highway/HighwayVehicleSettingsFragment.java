/*
 * Vehicle list for highway vehicle settings. When no vehicle is selected it opens the global
 * add-vehicle flow. Picking a vehicle navigates to the edit screen with that vehicle as the
 * action's argument.
 */
package hu.meldalio.shopping.fragments.highway;

import kotlin.jvm.internal.Intrinsics;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.common.VehicleSelectorFragment;
import hu.meldalio.shopping.models.Vehicle;

import app.highway.ticket.ActionVehicleSettingsToEditVehicle;

import androidx.navigation.fragment.NavHostFragment;

import navigation.NavigationHelper;

public final class HighwayVehicleSettingsFragment extends VehicleSelectorFragment {
    @Override
    public final void onNoVehicleSelected() {
        NavigationHelper.navigate(R.id.globalActionAddVehicle, NavHostFragment.findNavController(this));
    }

    @Override
    public final void onVehicleSelected(Vehicle vehicle) {
        // A null vehicle throws here before any navigation is attempted.
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        NavHostFragment.findNavController(this).navigate(new ActionVehicleSettingsToEditVehicle(vehicle));
    }
}

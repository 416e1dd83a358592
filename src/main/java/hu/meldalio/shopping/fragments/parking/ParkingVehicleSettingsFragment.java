package hu.meldalio.shopping.fragments.parking;

import kotlininternal.Intrinsics;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.common.VehicleSelectorFragment;
import hu.meldalio.shopping.models.Vehicle;

import app.parking.EditVehicleArgs;

import navutils.CompareUtils;

import navhelpers.NavigationHelper;

public final class ParkingVehicleSettingsFragment extends VehicleSelectorFragment {
    /**
     * There is no vehicle to edit, so the add-vehicle flow is opened instead.
     */
    @Override
    public final void onNoVehicleSelected() {
        NavigationHelper.navigateById(R.id.globalActionAddVehicle, CompareUtils.getNavController(this));
    }

    /**
     * Opens editing for the chosen vehicle; vehicle must not be null.
     */
    @Override
    public final void onVehicleSelected(Vehicle vehicle) {
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        CompareUtils.getNavController(this).navigate(new EditVehicleArgs(vehicle));
    }
}

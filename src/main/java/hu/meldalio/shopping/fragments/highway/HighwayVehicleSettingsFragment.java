package hu.meldalio.shopping.fragments.highway;

import kotlininternal.Intrinsics;

import android.view.View;

import databinding.VehicleSelectorBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.common.VehicleSelectorFragment;
import hu.meldalio.shopping.models.Vehicle;

import app.highway.ticket.ActionVehicleSettingsToEditVehicle;

import androidx.navigation.fragment.NavHostFragment;

import navigation.NavigationHelper;

public final class HighwayVehicleSettingsFragment extends VehicleSelectorFragment {
    /**
     * There is no vehicle to edit, so the user is sent to add one instead.
     */
    @Override
    public final void onNoVehicleSelected() {
        ((VehicleSelectorBinding) this.binding).loadingView.setVisibility(View.GONE);
        NavigationHelper.navigate(R.id.globalActionAddVehicle, NavHostFragment.findNavController(this));
    }

    /**
     * Opens the edit screen for the chosen vehicle; vehicle must not be null.
     */
    @Override
    public final void onVehicleSelected(Vehicle vehicle) {
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        ((VehicleSelectorBinding) this.binding).loadingView.setVisibility(View.GONE);
        NavHostFragment.findNavController(this).navigate(new ActionVehicleSettingsToEditVehicle(vehicle));
    }
}

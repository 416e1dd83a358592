package hu.meldalio.shopping.fragments.highway;

import app.gambling.ui.DispatchCallback2;

import kotlininternal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.d_2;

import databinding.HighwayVehicleSelectorBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.common.VehicleSelectorFragment;
import hu.meldalio.shopping.models.Vehicle;

import kotlin.Pair;

import navhelpers.NavigationHelper;

import navutils.CompareUtils;

public final class HighwayVehicleSelectorFragment extends VehicleSelectorFragment {
    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(v, "view");
        // The highway section is made visible only here, after the base setup has run.
        super.onViewCreated(v, savedInstanceState);
        ((HighwayVehicleSelectorBinding)this.binding).highwaySection.setVisibility(0);
    }

    @Override
    public final void onNoVehicleSelected() {
        // This registration, tied to the view lifecycle, is made before navigating to vehicle
        // search.
        d_2.x(CompareUtils.getNavController(this), this.getViewLifecycleOwner(), new DispatchCallback2(17, this));
        NavigationHelper.navigateTo(CompareUtils.getNavController(this), R.id.globalActionSearchVehicle);
    }

    /**
     * The chosen vehicle goes under "vehicle", and "options" is passed as an explicit null.
     */
    @Override
    public final void onVehicleSelected(Vehicle vehicle) {
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        CompareUtils.getNavController(this).navigate(R.id.action_newTicket_to_highwaySelectTicketType, d_2.d(new Pair<>("vehicle", vehicle), new Pair<>("options", null)));
    }
}

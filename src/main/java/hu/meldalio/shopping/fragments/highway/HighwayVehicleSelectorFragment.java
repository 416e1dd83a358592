/*
 * Highway-ticket vehicle picker built on the shared vehicle selector, with the highway section of
 * the layout made visible. Choosing a vehicle moves on to ticket-type selection. When no vehicle
 * is selected, it passes the nav controller, the view lifecycle owner and a
 * HighwayVehicleSelectedCallback for this fragment to d_2.x, then opens the global vehicle search.
 */
package hu.meldalio.shopping.fragments.highway;

import app.highway.ticket.HighwayVehicleSelectedCallback;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.d_2;

import databinding.VehicleSelectorBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.common.VehicleSelectorFragment;
import hu.meldalio.shopping.models.Vehicle;

import kotlin.Pair;

import navigation.NavigationHelper;

import androidx.navigation.fragment.NavHostFragment;

public final class HighwayVehicleSelectorFragment extends VehicleSelectorFragment {
    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(v, "view");
        super.onViewCreated(v, savedInstanceState);
        ((VehicleSelectorBinding)this.binding).highwaySection.setVisibility(0);
    }

    @Override
    public final void onNoVehicleSelected() {
        d_2.x(NavHostFragment.findNavController(this), this.getViewLifecycleOwner(), new HighwayVehicleSelectedCallback(this));
        // This runs after the d_2.x call, so that call is made before the search screen opens.
        NavigationHelper.navigate(R.id.globalActionSearchVehicle, NavHostFragment.findNavController(this));
    }

    @Override
    public final void onVehicleSelected(Vehicle vehicle) {
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        // The destination receives the chosen vehicle under "vehicle" and an explicit null under
        // "options".
        NavHostFragment.findNavController(this).navigate(R.id.action_newTicket_to_highwaySelectTicketType, d_2.d(new Pair<>("vehicle", vehicle), new Pair<>("options", null)));
    }
}

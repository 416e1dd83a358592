package app.ui.support;

import androidx.lifecycle.LiveData;

import app.base.DelegatingCallback;

import hu.meldalio.shopping.fragments.common.EditVehicleFragment;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.viewmodels.VehicleViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The edit dialog's delete (ScreenFactory kind 4, moved here; the merged case delegates): the
 * vehicle ID is sent as a string. Loading is shown before the request starts, and the result
 * handler gets the observed value.
 */
public final class VehicleDeleteAction implements Function0<Unit> {
    public final EditVehicleFragment fragment;
    public final Vehicle vehicle;

    public VehicleDeleteAction(EditVehicleFragment fragment, Vehicle vehicle) {
        this.fragment = fragment;
        this.vehicle = vehicle;
    }

    @Override
    public final Unit invoke() {
        String vehicleId = String.valueOf(vehicle.getId());
        fragment.showLoading();
        LiveData liveData = VehicleViewModel.deleteVehicle(vehicleId);
        VehicleEditResultHandler handler = new VehicleEditResultHandler(fragment, 1);
        liveData.observe(fragment.getViewLifecycleOwner(), new DelegatingCallback(handler, 2));
        return Unit.INSTANCE;
    }
}

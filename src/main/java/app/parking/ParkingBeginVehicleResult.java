package app.parking;

import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;
import hu.meldalio.shopping.models.Vehicle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A vehicle handed back to the begin page (the default case of ParkingBeginLambda, which delegates
 * here): it becomes the chosen one, and the vehicle list is loaded again to show it chosen.
 */
public final class ParkingBeginVehicleResult implements Function1<Object, Object> {
    public final ParkingBeginFragment fragment;

    public ParkingBeginVehicleResult(ParkingBeginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ParkingBeginFragment fragment = this.fragment;
        Vehicle vehicle6 = (Vehicle) obj;
        // The vehicle is stored before the list is observed, so that ParkingBeginVehicleList sees it when
        // marking the selected row.
        fragment.getParkingViewModel().pinInput.setValue(vehicle6);
        // Each emission of the vehicle list is handled by ParkingBeginVehicleList.
        fragment.getParkingViewModel().getVehicleList().observe(fragment.getViewLifecycleOwner(), new ParkingBeginVehicleList(fragment)::invoke);
        return Unit.INSTANCE;
    }
}

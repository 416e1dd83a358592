package app.highway.ticket;

import hu.meldalio.shopping.fragments.highway.HighwayVehicleSelectorFragment;
import hu.meldalio.shopping.models.Vehicle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The vehicle the vehicle search hands back to the vignette's vehicle selector (kind 17 of
 * DispatchCallback2, which delegates here).
 */
public final class HighwayVehicleSelectedCallback implements Function1 {
    public final HighwayVehicleSelectorFragment target;

    public HighwayVehicleSelectedCallback(HighwayVehicleSelectorFragment target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Vehicle vehicle = (Vehicle) obj;
        // A null vehicle is ignored.
        if (vehicle != null) {
            this.target.onVehicleSelected(vehicle);
        }
        return Unit.INSTANCE;
    }
}

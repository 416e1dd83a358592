package hu.meldalio.shopping.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f_2;

import hu.meldalio.shopping.models.Device;
import hu.meldalio.shopping.models.Vehicle;

/**
 * Every operation is static, so none of them reads or writes the device field.
 */
public final class VehicleViewModel extends ViewModel {
    public Device device;

    public static LiveData deleteVehicle(String str) {
        return f_2.k(new VehicleViewModel$deleteVehicle$1(str, null));
    }

    public static LiveData getParkingZones() {
        return f_2.k(new VehicleViewModel$getParkingZones$1(2, null));
    }

    public static LiveData getVehicles() {
        return f_2.k(new VehicleViewModel$getVehicles$1(2, null));
    }

    /**
     * The id string is passed on together with the changed vehicle. saveVehicle takes only a
     * vehicle.
     */
    public static LiveData modifyVehicle(String str, Vehicle vehicle) {
        return f_2.k(new VehicleViewModel$modifyVehicle$1(str, vehicle, null));
    }

    public static LiveData saveVehicle(Vehicle vehicle) {
        return f_2.k(new VehicleViewModel$saveVehicle$1(vehicle, null));
    }
}

/*
 * ParkingService variant that wraps one saved vehicle and compares, hashes and prints through that
 * vehicle.
 */
package app.shopping.state;

import checks.Checks;

import hu.meldalio.shopping.models.Vehicle;

public final class SavedVehicle implements ParkingService {
    public final Vehicle vehicle;

    public SavedVehicle(Vehicle vehicle) {
        // Rejecting null here lets hashCode call vehicle.hashCode directly.
        Checks.checkParameterNotNull(vehicle, "vehicle");
        this.vehicle = vehicle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedVehicle)) {
            return false;
        }
        SavedVehicle savedVehicle = (SavedVehicle) obj;
        return Checks.areEqual(this.vehicle, savedVehicle.vehicle);
    }

    public final int hashCode() {
        return this.vehicle.hashCode();
    }

    public final String toString() {
        return "SavedVehicle(vehicle=" + this.vehicle + ")";
    }
}

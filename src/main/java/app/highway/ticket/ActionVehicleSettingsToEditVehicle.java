/*
 * Navigation action from the vehicle settings screen to the edit vehicle screen, carrying one
 * required vehicle. The constructor rejects null and stores the vehicle under the "vehicle" key.
 * getArguments copies it into the Bundle that the navigation component hands to the destination.
 * equals and hashCode compare and hash only that vehicle, and the action id is added to the hash.
 */
package app.highway.ticket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.Vehicle;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionVehicleSettingsToEditVehicle implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException on null, so every instance built here holds a non-null
     * vehicle.
     */
    public ActionVehicleSettingsToEditVehicle(Vehicle vehicle) {
        if (vehicle != null) {
            this.arguments.put("vehicle", vehicle);
            return;
        }
        throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_vehicleSettings_to_editVehicle;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("vehicle")) {
            Vehicle vehicle = (Vehicle) this.arguments.get("vehicle");
            // Parcelable is chosen over Serializable based on the declared Vehicle type, and an
            // unsupported type fails only when the Bundle is built, not at construction.
            if (Parcelable.class.isAssignableFrom(Vehicle.class) || vehicle == null) {
                bundle.putParcelable("vehicle", (Parcelable) Parcelable.class.cast(vehicle));
            } else if (Serializable.class.isAssignableFrom(Vehicle.class)) {
                bundle.putSerializable("vehicle", (Serializable) Serializable.class.cast(vehicle));
            } else {
                throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public Vehicle getVehicle() {
        return (Vehicle) this.arguments.get("vehicle");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionVehicleSettingsToEditVehicle actionVehicleSettingsToEditVehicle = (ActionVehicleSettingsToEditVehicle) obj;
        if (this.arguments.containsKey("vehicle") != actionVehicleSettingsToEditVehicle.arguments.containsKey("vehicle")) {
            return false;
        }
        // Equality falls through to Vehicle.equals, so two actions holding distinct but equal
        // vehicles are equal.
        if (getVehicle() == null ? actionVehicleSettingsToEditVehicle.getVehicle() == null : getVehicle().equals(actionVehicleSettingsToEditVehicle.getVehicle())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: a vehicle hash of h gives (31 + h) * 31 + action id.
        return ((31 + (getVehicle() != null ? getVehicle().hashCode() : 0)) * 31) + R.id.action_vehicleSettings_to_editVehicle;
    }

    @Override
    public String toString() {
        return "ActionVehicleSettingsToEditVehicle(actionId=" + R.id.action_vehicleSettings_to_editVehicle + "){vehicle=" + getVehicle() + "}";
    }
}

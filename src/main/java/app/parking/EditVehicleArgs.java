/*
 * Carries the one Vehicle argument of the R.id.action_vehicleSettings_to_editVehicle navigation
 * action. The constructor stores the vehicle in the arguments map under "vehicle", a() returns
 * that action id, and b() copies the map into a Bundle. equals, hashCode and toString all read the
 * vehicle through getVehicle.
 */
package app.parking;

import android.os.Bundle;
import android.os.Parcelable;

import app.navigation.NavigationHelper;

import app.navigation.types.o_2;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.Vehicle;

import java.io.Serializable;
import java.util.HashMap;

public final class EditVehicleArgs implements o_2 {
    public final HashMap arguments = new HashMap();

    /**
     * A null vehicle is rejected here, so an instance built this way always starts with a non-null
     * "vehicle" entry.
     */
    public EditVehicleArgs(Vehicle vehicle) {
        if (vehicle == null) {
            throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("vehicle", vehicle);
    }

    @Override
    public final int a() {
        return R.id.action_vehicleSettings_to_editVehicle;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("vehicle")) {
            Vehicle vehicle = (Vehicle) this.arguments.get("vehicle");
            // The isAssignableFrom checks test the declared Vehicle class, not the instance, so
            // the branch is fixed per class. A Parcelable Vehicle uses putParcelable, a
            // Serializable-only one uses putSerializable, and a class that is neither throws
            // UnsupportedOperationException. A null value takes the putParcelable branch whatever
            // the class.
            if (Parcelable.class.isAssignableFrom(Vehicle.class) || vehicle == null) {
                bundle.putParcelable("vehicle", (Parcelable) Parcelable.class.cast(vehicle));
            } else {
                if (!Serializable.class.isAssignableFrom(Vehicle.class)) {
                    throw new UnsupportedOperationException(Vehicle.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("vehicle", (Serializable) Serializable.class.cast(vehicle));
            }
        }
        return bundle;
    }

    public final Vehicle getVehicle() {
        return (Vehicle) this.arguments.get("vehicle");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EditVehicleArgs editVehicleArgs = (EditVehicleArgs) obj;
        // Key presence is compared before the values, so an instance whose "vehicle" entry was
        // removed is not equal to one that still holds it.
        if (this.arguments.containsKey("vehicle") != editVehicleArgs.arguments.containsKey("vehicle")) {
            return false;
        }
        return getVehicle() == null ? editVehicleArgs.getVehicle() == null : getVehicle().equals(editVehicleArgs.getVehicle());
    }

    @Override
    public final int hashCode() {
        // Combines the vehicle's hash (0 when null) with the constant 2131361959 through
        // NavigationHelper.combineHash, so instances equal under equals hash alike.
        return NavigationHelper.combineHash(31, getVehicle() != null ? getVehicle().hashCode() : 0, 31, 2131361959);
    }

    @Override
    public final String toString() {
        return "ActionVehicleSettingsToEditVehicle(actionId=2131361959){vehicle=" + getVehicle() + "}";
    }
}

/*
 * Holds the single required vehicle argument for the edit-vehicle screen, read from a navigation
 * Bundle. fromBundle checks the value and copies it into a map. getVehicle, equals, hashCode and
 * toString all read from that map, so two instances holding equal vehicles compare equal.
 */
package app.ui.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import hu.meldalio.shopping.models.Vehicle;

import java.io.Serializable;
import java.util.HashMap;

import app.navigation.NavigationHelper;

public final class EditVehicleFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    public static EditVehicleFragmentArgs fromBundle(Bundle bundle) {
        EditVehicleFragmentArgs editVehicleFragmentArgs = new EditVehicleFragmentArgs();
        // The checks run in order: the key is present, the type can pass through a Bundle, and the
        // value is non-null. Each failure throws, so an instance returned from here always holds a
        // non-null vehicle.
        if (NavigationHelper.containsKey(EditVehicleFragmentArgs.class, bundle, "vehicle")) {
            // Both sides of this test are class constants, so it gives the same answer on every
            // call. It guards the raw cast of Bundle.get below.
            if (Parcelable.class.isAssignableFrom(Vehicle.class) || Serializable.class.isAssignableFrom(Vehicle.class)) {
                Vehicle vehicle = (Vehicle)bundle.get("vehicle");
                if (vehicle != null) {
                    editVehicleFragmentArgs.values.put("vehicle", vehicle);
                    return editVehicleFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(Vehicle.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue");
    }

    public final Vehicle getVehicle() {
        return (Vehicle)this.values.get("vehicle");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (this.getClass() != object.getClass()) {
                return false;
            }
            EditVehicleFragmentArgs editVehicleFragmentArgs = (EditVehicleFragmentArgs)object;
            // Presence is compared first, so an instance without the vehicle key is never equal to
            // one that has it.
            if (this.values.containsKey("vehicle") != editVehicleFragmentArgs.values.containsKey("vehicle")) {
                return false;
            }
            return this.getVehicle() != null ? this.getVehicle().equals(editVehicleFragmentArgs.getVehicle()) : editVehicleFragmentArgs.getVehicle() == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the seed 31 plus the vehicle's hash, or plus 0 when there is no vehicle, so
        // a vehicle hash of 1000 gives 1031.
        int n = 1 * 31;
        int n2 = this.getVehicle() != null ? this.getVehicle().hashCode() : 0;
        return n + n2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EditVehicleFragmentArgs{");
        stringBuilder.append("vehicle=");
        stringBuilder.append(this.getVehicle());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}

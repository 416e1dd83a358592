/*
 * Carries a vehicle and an options state from the ticket details screen to the ticket options
 * screen as a navigation action. Unlike the other actions here, the constructor accepts null for
 * both values and stores them in the arguments map under "vehicle" and "options". getArguments
 * then writes each one into the Bundle, null included. The getters, equals, hashCode and toString
 * all read that same public map, so any later change to the map shows up in each of them.
 */
package app.highway.ticket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.OptionsState;
import hu.meldalio.shopping.models.Vehicle;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionHighwayTicketDetailsToTicketOptions implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * There are no null checks, so both keys are always present after construction, even when
     * their values are null.
     */
    public ActionHighwayTicketDetailsToTicketOptions(Vehicle vehicle, OptionsState optionsState) {
        this.arguments.put("vehicle", vehicle);
        this.arguments.put("options", optionsState);
    }

    @Override
    public int getActionId() {
        return R.id.action_highway_ticketDetails_to_ticketOptions;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("vehicle")) {
            Vehicle vehicle = (Vehicle) this.arguments.get("vehicle");
            // With a null vehicle the first branch is taken whatever the class, so putParcelable
            // stores a null under the key and the receiver sees the key as present.
            if (Parcelable.class.isAssignableFrom(Vehicle.class) || vehicle == null) {
                bundle.putParcelable("vehicle", (Parcelable) Parcelable.class.cast(vehicle));
            } else if (Serializable.class.isAssignableFrom(Vehicle.class)) {
                bundle.putSerializable("vehicle", (Serializable) Serializable.class.cast(vehicle));
            } else {
                throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // This makes the same three-way choice as for the vehicle: Parcelable when the declared
        // class implements it or the value is null, otherwise Serializable, otherwise an exception
        // naming the class.
        if (this.arguments.containsKey("options")) {
            OptionsState optionsState = (OptionsState) this.arguments.get("options");
            if (Parcelable.class.isAssignableFrom(OptionsState.class) || optionsState == null) {
                bundle.putParcelable("options", (Parcelable) Parcelable.class.cast(optionsState));
            } else if (Serializable.class.isAssignableFrom(OptionsState.class)) {
                bundle.putSerializable("options", (Serializable) Serializable.class.cast(optionsState));
            } else {
                throw new UnsupportedOperationException(OptionsState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public OptionsState getOptions() {
        return (OptionsState) this.arguments.get("options");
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
        ActionHighwayTicketDetailsToTicketOptions actionHighwayTicketDetailsToTicketOptions = (ActionHighwayTicketDetailsToTicketOptions) obj;
        if (this.arguments.containsKey("vehicle") != actionHighwayTicketDetailsToTicketOptions.arguments.containsKey("vehicle")) {
            return false;
        }
        // Vehicles are compared with null treated as equal to null, and a mismatch returns before
        // the options are looked at.
        if (getVehicle() == null ? actionHighwayTicketDetailsToTicketOptions.getVehicle() != null : !getVehicle().equals(actionHighwayTicketDetailsToTicketOptions.getVehicle())) {
            return false;
        }
        if (this.arguments.containsKey("options") != actionHighwayTicketDetailsToTicketOptions.arguments.containsKey("options")) {
            return false;
        }
        // Options are compared last in the same null-tolerant way, and their result decides the
        // outcome.
        if (getOptions() == null ? actionHighwayTicketDetailsToTicketOptions.getOptions() == null : getOptions().equals(actionHighwayTicketDetailsToTicketOptions.getOptions())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null vehicle or a null options value contributes 0, so an action holding two nulls
        // hashes to 29791 (31 * 31 * 31) plus the action id.
        return ((((31 + (getVehicle() != null ? getVehicle().hashCode() : 0)) * 31) + (getOptions() != null ? getOptions().hashCode() : 0)) * 31) + R.id.action_highway_ticketDetails_to_ticketOptions;
    }

    @Override
    public String toString() {
        return "ActionHighwayTicketDetailsToTicketOptions(actionId=" + R.id.action_highway_ticketDetails_to_ticketOptions + "){vehicle=" + getVehicle() + ", options=" + getOptions() + "}";
    }
}

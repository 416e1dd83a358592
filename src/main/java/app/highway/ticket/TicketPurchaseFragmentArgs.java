/*
 * Holds the four arguments of the ticket purchase screen (vehicle, transactionStart, options and
 * toNextYear) in a map. fromBundle is the path shown here that fills it, reading a Bundle in a
 * fixed order. It requires all four keys to be present and rejects null vehicle and
 * transactionStart, but accepts a null options. The getters cast the map entries back to their
 * types, and equals, hashCode and toString cover all four.
 */
package app.highway.ticket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.navigation.NavigationHelper;

import hu.meldalio.shopping.models.OptionsState;
import hu.meldalio.shopping.models.Vehicle;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public final class TicketPurchaseFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle in this class. On a bare new instance the map is empty, and
     * getToNextYear would throw when unboxing null.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Checks run in the order vehicle, transactionStart, options, toNextYear, and the first
     * failure throws. For example, a bundle missing both transactionStart and options reports
     * transactionStart.
     */
    public static TicketPurchaseFragmentArgs fromBundle(Bundle bundle) {
        TicketPurchaseFragmentArgs ticketPurchaseFragmentArgs = new TicketPurchaseFragmentArgs();
        // Only "vehicle" is checked through NavigationHelper.containsKey. The other keys use
        // Bundle.containsKey.
        if (!NavigationHelper.containsKey(TicketPurchaseFragmentArgs.class, bundle, "vehicle")) {
            throw new IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Vehicle.class) || Serializable.class.isAssignableFrom(Vehicle.class)) {
            // Bundle.get is untyped, so a value of another type under this key throws
            // ClassCastException at the cast.
            Vehicle vehicle = (Vehicle) bundle.get("vehicle");
            if (vehicle != null) {
                ticketPurchaseFragmentArgs.arguments.put("vehicle", vehicle);
                if (!bundle.containsKey("transactionStart")) {
                    throw new IllegalArgumentException("Required argument \"transactionStart\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(Date.class) || Serializable.class.isAssignableFrom(Date.class)) {
                    // Same untyped read as for vehicle; a null date is rejected below rather than
                    // stored.
                    Date date = (Date) bundle.get("transactionStart");
                    if (date != null) {
                        ticketPurchaseFragmentArgs.arguments.put("transactionStart", date);
                        if (!bundle.containsKey("options")) {
                            throw new IllegalArgumentException("Required argument \"options\" is missing and does not have an android:defaultValue");
                        } else if (Parcelable.class.isAssignableFrom(OptionsState.class) || Serializable.class.isAssignableFrom(OptionsState.class)) {
                            // Options is required as a key, but its value is stored without a null
                            // check, so getOptions may return null.
                            ticketPurchaseFragmentArgs.arguments.put("options", (OptionsState) bundle.get("options"));
                            if (bundle.containsKey("toNextYear")) {
                                // Bundle.getBoolean gives false if the stored value under the key
                                // is not a boolean.
                                ticketPurchaseFragmentArgs.arguments.put("toNextYear", Boolean.valueOf(bundle.getBoolean("toNextYear")));
                                return ticketPurchaseFragmentArgs;
                            }
                            throw new IllegalArgumentException("Required argument \"toNextYear\" is missing and does not have an android:defaultValue");
                        } else {
                            throw new UnsupportedOperationException(OptionsState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"transactionStart\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public OptionsState getOptions() {
        return (OptionsState) this.arguments.get("options");
    }

    public boolean getToNextYear() {
        // Unboxes the stored Boolean, so the "toNextYear" entry must be present.
        return ((Boolean) this.arguments.get("toNextYear")).booleanValue();
    }

    public Date getTransactionStart() {
        return (Date) this.arguments.get("transactionStart");
    }

    public Vehicle getVehicle() {
        return (Vehicle) this.arguments.get("vehicle");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TicketPurchaseFragmentArgs.class != obj.getClass()) {
            return false;
        }
        TicketPurchaseFragmentArgs ticketPurchaseFragmentArgs = (TicketPurchaseFragmentArgs) obj;
        if (this.arguments.containsKey("vehicle") != ticketPurchaseFragmentArgs.arguments.containsKey("vehicle")) {
            return false;
        }
        // Null-safe comparison; the same pattern is repeated below for transactionStart and
        // options.
        if (getVehicle() == null ? ticketPurchaseFragmentArgs.getVehicle() != null : !getVehicle().equals(ticketPurchaseFragmentArgs.getVehicle())) {
            return false;
        }
        if (this.arguments.containsKey("transactionStart") != ticketPurchaseFragmentArgs.arguments.containsKey("transactionStart")) {
            return false;
        }
        if (getTransactionStart() == null ? ticketPurchaseFragmentArgs.getTransactionStart() != null : !getTransactionStart().equals(ticketPurchaseFragmentArgs.getTransactionStart())) {
            return false;
        }
        if (this.arguments.containsKey("options") != ticketPurchaseFragmentArgs.arguments.containsKey("options")) {
            return false;
        }
        if (getOptions() == null ? ticketPurchaseFragmentArgs.getOptions() != null : !getOptions().equals(ticketPurchaseFragmentArgs.getOptions())) {
            return false;
        }
        // toNextYear is compared by presence first and then by value.
        return this.arguments.containsKey("toNextYear") == ticketPurchaseFragmentArgs.arguments.containsKey("toNextYear") && getToNextYear() == ticketPurchaseFragmentArgs.getToNextYear();
    }

    public int hashCode() {
        // Standard 31-multiplier fold over the four fields. With every object null and toNextYear
        // false the result is 31^4 = 923521; with toNextYear true it is 923522.
        return ((((((getVehicle() != null ? getVehicle().hashCode() : 0) + 31) * 31) + (getTransactionStart() != null ? getTransactionStart().hashCode() : 0)) * 31) + (getOptions() != null ? getOptions().hashCode() : 0)) * 31 + (getToNextYear() ? 1 : 0);
    }

    public String toString() {
        return "TicketPurchaseFragmentArgs{vehicle=" + getVehicle() + ", transactionStart=" + getTransactionStart() + ", options=" + getOptions() + ", toNextYear=" + getToNextYear() + "}";
    }
}

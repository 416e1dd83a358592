/*
 * Reads and holds the two arguments of the parking-details screen: a required, non-null
 * ParkingTransaction and a required newParkingEnabled flag. fromBundle checks a Bundle and fills
 * the map; the getters, equals, hashCode and toString then read that map. The public constructor
 * leaves the map empty, so only instances returned by fromBundle carry values.
 */
package app.parking;

import android.os.Bundle;
import android.os.Parcelable;

import navigation.NavigationHelper;
import androidx.navigation.NavArgs;

import hu.meldalio.shopping.models.ParkingTransaction;

import java.io.Serializable;
import java.util.HashMap;

public final class ParkingDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public ParkingDetailsFragmentArgs() {
    }

    public static ParkingDetailsFragmentArgs fromBundle(Bundle bundle) {
        ParkingDetailsFragmentArgs parkingDetailsFragmentArgs = new ParkingDetailsFragmentArgs();
        // The checks run in this order: the transaction key must be present, ParkingTransaction
        // must be Parcelable or Serializable, the value must be non-null, and newParkingEnabled
        // must be present. The first check that fails throws, so no partly filled instance is ever
        // returned.
        if (NavigationHelper.hasArgument(ParkingDetailsFragmentArgs.class, bundle, "parkingTransaction")) {
            if (Parcelable.class.isAssignableFrom(ParkingTransaction.class) || Serializable.class.isAssignableFrom(ParkingTransaction.class)) {
                // bundle.get returns the value however it was stored, so one cast covers both the
                // Parcelable and the Serializable case.
                ParkingTransaction parkingTransaction = (ParkingTransaction) bundle.get("parkingTransaction");
                if (parkingTransaction == null) {
                    throw new IllegalArgumentException("Argument \"parkingTransaction\" is marked as non-null but was passed a null value.");
                }
                parkingDetailsFragmentArgs.arguments.put("parkingTransaction", parkingTransaction);
                if (bundle.containsKey("newParkingEnabled")) {
                    // Only the key's presence is checked before getBoolean reads it.
                    parkingDetailsFragmentArgs.arguments.put("newParkingEnabled", Boolean.valueOf(bundle.getBoolean("newParkingEnabled")));
                    return parkingDetailsFragmentArgs;
                } else {
                    throw new IllegalArgumentException("Required argument \"newParkingEnabled\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new UnsupportedOperationException(ParkingTransaction.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"parkingTransaction\" is missing and does not have an android:defaultValue");
        }
    }

    public final boolean getNewParkingEnabled() {
        // Unboxes the stored Boolean. On an instance from the no-arg constructor the map has no
        // entry, so get returns null and this throws NullPointerException. equals, hashCode and
        // toString call it too, so they throw in that case as well.
        return ((Boolean) this.arguments.get("newParkingEnabled")).booleanValue();
    }

    public final ParkingTransaction getParkingTransaction() {
        return (ParkingTransaction) this.arguments.get("parkingTransaction");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ParkingDetailsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ParkingDetailsFragmentArgs parkingDetailsFragmentArgs = (ParkingDetailsFragmentArgs) obj;
        if (this.arguments.containsKey("parkingTransaction") != parkingDetailsFragmentArgs.arguments.containsKey("parkingTransaction")) {
            return false;
        }
        if (getParkingTransaction() == null ? parkingDetailsFragmentArgs.getParkingTransaction() != null : !getParkingTransaction().equals(parkingDetailsFragmentArgs.getParkingTransaction())) {
            return false;
        }
        if (this.arguments.containsKey("newParkingEnabled") != parkingDetailsFragmentArgs.arguments.containsKey("newParkingEnabled") || getNewParkingEnabled() != parkingDetailsFragmentArgs.getNewParkingEnabled()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a null transaction with newParkingEnabled true gives (0 + 31) * 31 + 1 = 962.
        return (((getParkingTransaction() != null ? getParkingTransaction().hashCode() : 0) + 31) * 31) + (getNewParkingEnabled() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ParkingDetailsFragmentArgs{parkingTransaction=" + getParkingTransaction() + ", newParkingEnabled=" + getNewParkingEnabled() + "}";
    }
}

/*
 * Rebuilds a screen's three required arguments from a Bundle: an array of ParkingTransaction and
 * the newParkingEnabled and countReached flags. fromBundle checks the keys in that order and
 * throws IllegalArgumentException naming the first one missing. It also throws when the array
 * value is null. The getters then read typed values from the map, and equals and hashCode compare
 * the same three entries.
 */
package app.parking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import app.navigation.NavigationHelper;
import hu.meldalio.shopping.models.ParkingTransaction;

import java.util.Arrays;
import java.util.HashMap;

public final class ExpiredParkingTicketsFragmentArgs implements NavArgs {
    /**
     * Only fromBundle fills this map. On an empty instance, the boolean getters throw
     * NullPointerException when they unbox.
     */
    public final HashMap arguments = new HashMap();

    public static ExpiredParkingTicketsFragmentArgs fromBundle(Bundle bundle) {
        ParkingTransaction[] parkingTransactionArr;
        ExpiredParkingTicketsFragmentArgs expiredParkingTicketsFragmentArgs = new ExpiredParkingTicketsFragmentArgs();
        // The presence test is delegated to NavigationHelper.containsKey, with this class passed
        // in.
        if (NavigationHelper.containsKey(ExpiredParkingTicketsFragmentArgs.class, bundle, "expiredParkingTickets")) {
            Parcelable[] parcelableArray = bundle.getParcelableArray("expiredParkingTickets");
            if (parcelableArray == null) {
                parkingTransactionArr = null;
            } else {
                // getParcelableArray returns a Parcelable[], which cannot be cast to
                // ParkingTransaction[]. Its elements are therefore copied into a typed array; an
                // element of another type makes arraycopy throw ArrayStoreException.
                parkingTransactionArr = new ParkingTransaction[parcelableArray.length];
                System.arraycopy(parcelableArray, 0, parkingTransactionArr, 0, parcelableArray.length);
            }
            // A key that is present but holds null is rejected like a missing one.
            if (parkingTransactionArr == null) {
                throw new IllegalArgumentException("Argument \"expiredParkingTickets\" is marked as non-null but was passed a null value.");
            }
            expiredParkingTicketsFragmentArgs.arguments.put("expiredParkingTickets", parkingTransactionArr);
            // The flags are read only after the array passes. So a Bundle missing both flags
            // reports newParkingEnabled, not countReached.
            if (bundle.containsKey("newParkingEnabled")) {
                expiredParkingTicketsFragmentArgs.arguments.put("newParkingEnabled", Boolean.valueOf(bundle.getBoolean("newParkingEnabled")));
                if (bundle.containsKey("countReached")) {
                    expiredParkingTicketsFragmentArgs.arguments.put("countReached", Boolean.valueOf(bundle.getBoolean("countReached")));
                    return expiredParkingTicketsFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"countReached\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"newParkingEnabled\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"expiredParkingTickets\" is missing and does not have an android:defaultValue");
    }

    public boolean getCountReached() {
        return ((Boolean) this.arguments.get("countReached")).booleanValue();
    }

    public ParkingTransaction[] getExpiredParkingTickets() {
        return (ParkingTransaction[]) this.arguments.get("expiredParkingTickets");
    }

    public boolean getNewParkingEnabled() {
        return ((Boolean) this.arguments.get("newParkingEnabled")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ExpiredParkingTicketsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ExpiredParkingTicketsFragmentArgs expiredParkingTicketsFragmentArgs = (ExpiredParkingTicketsFragmentArgs) obj;
        if (!this.arguments.containsKey("expiredParkingTickets") || !expiredParkingTicketsFragmentArgs.arguments.containsKey("expiredParkingTickets")) {
            // When either side lacks the array key, the two are equal on this point only if both
            // lack it.
            if (this.arguments.containsKey("expiredParkingTickets") != expiredParkingTicketsFragmentArgs.arguments.containsKey("expiredParkingTickets")) {
                return false;
            }
        } else if ((getExpiredParkingTickets() != null ? !getExpiredParkingTickets().equals(expiredParkingTicketsFragmentArgs.getExpiredParkingTickets()) : expiredParkingTicketsFragmentArgs.getExpiredParkingTickets() != null)) {
            return false;
        }
        // Each flag must match both in presence and in value.
        return this.arguments.containsKey("newParkingEnabled") == expiredParkingTicketsFragmentArgs.arguments.containsKey("newParkingEnabled") && getNewParkingEnabled() == expiredParkingTicketsFragmentArgs.getNewParkingEnabled() && this.arguments.containsKey("countReached") == expiredParkingTicketsFragmentArgs.arguments.containsKey("countReached") && getCountReached() == expiredParkingTicketsFragmentArgs.getCountReached();
    }

    @Override
    public int hashCode() {
        // Example: an empty array hashes to 1, so with newParkingEnabled true and countReached
        // false the result is ((1 + 31) * 31 + 1) * 31 + 0 = 30783.
        return ((((Arrays.hashCode(getExpiredParkingTickets()) + 31) * 31) + (getNewParkingEnabled() ? 1 : 0)) * 31) + (getCountReached() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ParkingExpiredTicketsFragmentArgs{expiredParkingTickets=" + getExpiredParkingTickets() + ", newParkingEnabled=" + getNewParkingEnabled() + ", countReached=" + getCountReached() + "}";
    }
}

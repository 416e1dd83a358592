/*
 * Carries the arguments of the R.id.action_parkingStart_to_parkingExpiredTickets action: a
 * non-null array of expired ParkingTransaction objects and two boxed flags, newParkingEnabled and
 * countReached. All three go into the arguments map at construction, b() writes them to a Bundle,
 * and the getters, equals, hashCode and toString read them back from the map.
 */
package app.parking;

import android.os.Bundle;

import app.navigation.types.o_2;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.ParkingTransaction;

import java.util.Arrays;
import java.util.HashMap;

public final class ExpiredTicketsArgs implements o_2 {
    public final HashMap arguments = new HashMap();

    public ExpiredTicketsArgs(ParkingTransaction[] expiredParkingTickets, boolean newParkingEnabled, boolean countReached) {
        // Only the array itself must be non-null; an empty array is accepted.
        if (expiredParkingTickets == null) {
            throw new IllegalArgumentException("Argument \"expiredParkingTickets\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("expiredParkingTickets", expiredParkingTickets);
        this.arguments.put("newParkingEnabled", Boolean.valueOf(newParkingEnabled));
        this.arguments.put("countReached", Boolean.valueOf(countReached));
    }

    @Override
    public final int a() {
        return R.id.action_parkingStart_to_parkingExpiredTickets;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("expiredParkingTickets")) {
            // putParcelableArray accepts the cast ParkingTransaction[] only because
            // ParkingTransaction is a Parcelable type.
            bundle.putParcelableArray("expiredParkingTickets", (ParkingTransaction[]) this.arguments.get("expiredParkingTickets"));
        }
        if (this.arguments.containsKey("newParkingEnabled")) {
            bundle.putBoolean("newParkingEnabled", ((Boolean) this.arguments.get("newParkingEnabled")).booleanValue());
        }
        if (this.arguments.containsKey("countReached")) {
            bundle.putBoolean("countReached", ((Boolean) this.arguments.get("countReached")).booleanValue());
        }
        return bundle;
    }

    public final boolean isCountReached() {
        // Unboxes the stored Boolean, so it throws NullPointerException if the "countReached"
        // entry is missing.
        return ((Boolean) this.arguments.get("countReached")).booleanValue();
    }

    public final ParkingTransaction[] getExpiredParkingTickets() {
        return (ParkingTransaction[]) this.arguments.get("expiredParkingTickets");
    }

    public final boolean isNewParkingEnabled() {
        return ((Boolean) this.arguments.get("newParkingEnabled")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ExpiredTicketsArgs expiredTicketsArgs = (ExpiredTicketsArgs) obj;
        if (this.arguments.containsKey("expiredParkingTickets") != expiredTicketsArgs.arguments.containsKey("expiredParkingTickets")) {
            return false;
        }
        // Arrays inherit Object.equals, so the ticket arrays match only when they are the same
        // array object; two instances holding equal-content copies are not equal.
        if (getExpiredParkingTickets() == null ? expiredTicketsArgs.getExpiredParkingTickets() != null : !getExpiredParkingTickets().equals(expiredTicketsArgs.getExpiredParkingTickets())) {
            return false;
        }
        if (this.arguments.containsKey("newParkingEnabled") != expiredTicketsArgs.arguments.containsKey("newParkingEnabled")) {
            return false;
        }
        if (isNewParkingEnabled() != expiredTicketsArgs.isNewParkingEnabled() || this.arguments.containsKey("countReached") != expiredTicketsArgs.arguments.containsKey("countReached")) {
            return false;
        }
        return isCountReached() == expiredTicketsArgs.isCountReached();
    }

    @Override
    public final int hashCode() {
        // Uses Arrays.hashCode, which hashes the array's contents. For example, an empty array
        // (hash 1) with newParkingEnabled true and countReached false gives (1+31)*31 = 992, +1 =
        // 993, *31 = 30783, +0, *31 = 954273, and then the action id is added.
        return ((((((Arrays.hashCode(getExpiredParkingTickets()) + 31) * 31) + (isNewParkingEnabled() ? 1 : 0)) * 31) + (isCountReached() ? 1 : 0)) * 31) + R.id.action_parkingStart_to_parkingExpiredTickets;
    }

    @Override
    public final String toString() {
        // An array prints as its type and identity hash, not as its elements.
        return "ActionParkingStartToParkingExpiredTickets(actionId=2131361939){expiredParkingTickets=" + getExpiredParkingTickets() + ", newParkingEnabled=" + isNewParkingEnabled() + ", countReached=" + isCountReached() + "}";
    }
}

/*
 * Navigation directions that carry a non-null ParkingTransaction and a newParkingEnabled flag to
 * the destination named by the action id. The constructor puts both values in one map.
 * getArguments copies that map into a Bundle, picking Parcelable or Serializable storage for the
 * transaction at runtime. equals, hashCode and toString all read through the same map and getters.
 */
package app.parking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.ParkingTransaction;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionExpiredParkingTicketsToParkingDetails implements NavDirections {
    /**
     * Keys are "parkingTransaction" and "newParkingEnabled". The constructor always sets both, so
     * the getters never unbox a missing flag.
     */
    public final HashMap arguments;

    public ActionExpiredParkingTicketsToParkingDetails(ParkingTransaction parkingTransaction, boolean newParkingEnabled) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null transaction is rejected before either key is stored.
        if (parkingTransaction != null) {
            hashMap.put("parkingTransaction", parkingTransaction);
            hashMap.put("newParkingEnabled", Boolean.valueOf(newParkingEnabled));
            return;
        }
        throw new IllegalArgumentException("Argument \"parkingTransaction\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_expiredParkingTicketsFragment_to_parkingDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("parkingTransaction")) {
            ParkingTransaction parkingTransaction = (ParkingTransaction) this.arguments.get("parkingTransaction");
            // The test is on the class, not the instance, so every instance takes the same branch.
            // A class implementing neither interface throws UnsupportedOperationException here.
            if (Parcelable.class.isAssignableFrom(ParkingTransaction.class) || parkingTransaction == null) {
                bundle.putParcelable("parkingTransaction", (Parcelable) Parcelable.class.cast(parkingTransaction));
            } else if (Serializable.class.isAssignableFrom(ParkingTransaction.class)) {
                bundle.putSerializable("parkingTransaction", (Serializable) Serializable.class.cast(parkingTransaction));
            } else {
                throw new UnsupportedOperationException(ParkingTransaction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("newParkingEnabled")) {
            // The key string must match the one written in the constructor and read in
            // getNewParkingEnabled.
            bundle.putBoolean("newParkingEnabled", ((Boolean) this.arguments.get("newParkingEnabled")).booleanValue());
        }
        return bundle;
    }

    public boolean getNewParkingEnabled() {
        return ((Boolean) this.arguments.get("newParkingEnabled")).booleanValue();
    }

    public ParkingTransaction getParkingTransaction() {
        return (ParkingTransaction) this.arguments.get("parkingTransaction");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionExpiredParkingTicketsToParkingDetails.class != obj.getClass()) {
            return false;
        }
        ActionExpiredParkingTicketsToParkingDetails actionExpiredParkingTicketsToParkingDetails = (ActionExpiredParkingTicketsToParkingDetails) obj;
        // Both maps always hold both keys, so equality rests on the transaction's equals and the
        // flag.
        if (this.arguments.containsKey("parkingTransaction") != actionExpiredParkingTicketsToParkingDetails.arguments.containsKey("parkingTransaction")) {
            return false;
        }
        if (getParkingTransaction() != null ? !getParkingTransaction().equals(actionExpiredParkingTicketsToParkingDetails.getParkingTransaction()) : actionExpiredParkingTicketsToParkingDetails.getParkingTransaction() != null) {
            return false;
        }
        return this.arguments.containsKey("newParkingEnabled") == actionExpiredParkingTicketsToParkingDetails.arguments.containsKey("newParkingEnabled") && getNewParkingEnabled() == actionExpiredParkingTicketsToParkingDetails.getNewParkingEnabled();
    }

    @Override
    public int hashCode() {
        // Example: a transaction hashing to 2 with the flag true gives ((2 + 31) * 31 + 1) * 31 =
        // 31744, plus the action id.
        return (((((getParkingTransaction() != null ? getParkingTransaction().hashCode() : 0) + 31) * 31) + (getNewParkingEnabled() ? 1 : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionExpiredParkingTicketsToParkingDetails(actionId=" + getActionId() + "){parkingTransaction=" + getParkingTransaction() + ", newParkingEnabled=" + getNewParkingEnabled() + "}";
    }
}

/*
 * Carries the one ParkingTransaction argument of the R.id.action_parkingStart_to_parkingDetails
 * action. The constructor stores the non-null transaction under "parkingTransaction", a() returns
 * the action id, b() writes it to a Bundle, and equals, hashCode and toString compare and print it
 * through getParkingTransaction.
 */
package app.parking;

import android.os.Bundle;
import android.os.Parcelable;

import navigation.NavigationHelper;

import app.navigation.types.o_2;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.ParkingTransaction;

import java.io.Serializable;
import java.util.HashMap;

public final class ParkingDetailsArgs implements o_2 {
    public final HashMap arguments = new HashMap();

    public ParkingDetailsArgs(ParkingTransaction parkingTransaction) {
        if (parkingTransaction == null) {
            throw new IllegalArgumentException("Argument \"parkingTransaction\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("parkingTransaction", parkingTransaction);
    }

    @Override
    public final int a() {
        return R.id.action_parkingStart_to_parkingDetails;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("parkingTransaction")) {
            ParkingTransaction parkingTransaction = (ParkingTransaction) this.arguments.get("parkingTransaction");
            // The branch depends on the declared ParkingTransaction class, not on the instance. A
            // Parcelable class is written with putParcelable, a Serializable-only one with
            // putSerializable, and any other class throws UnsupportedOperationException. A null
            // value is written as a null parcelable.
            if (Parcelable.class.isAssignableFrom(ParkingTransaction.class) || parkingTransaction == null) {
                bundle.putParcelable("parkingTransaction", (Parcelable) Parcelable.class.cast(parkingTransaction));
            } else {
                if (!Serializable.class.isAssignableFrom(ParkingTransaction.class)) {
                    throw new UnsupportedOperationException(ParkingTransaction.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("parkingTransaction", (Serializable) Serializable.class.cast(parkingTransaction));
            }
        }
        return bundle;
    }

    public final ParkingTransaction getParkingTransaction() {
        return (ParkingTransaction) this.arguments.get("parkingTransaction");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ParkingDetailsArgs parkingDetailsArgs = (ParkingDetailsArgs) obj;
        // A map without the key never equals one with it, even if both getters would return null.
        if (this.arguments.containsKey("parkingTransaction") != parkingDetailsArgs.arguments.containsKey("parkingTransaction")) {
            return false;
        }
        return getParkingTransaction() == null ? parkingDetailsArgs.getParkingTransaction() == null : getParkingTransaction().equals(parkingDetailsArgs.getParkingTransaction());
    }

    @Override
    public final int hashCode() {
        // The transaction's hash (0 for null) goes into NavigationHelper.combineHash together with
        // the constant 2131361938.
        return NavigationHelper.combineHash(31, getParkingTransaction() != null ? getParkingTransaction().hashCode() : 0, 31, 2131361938);
    }

    @Override
    public final String toString() {
        return "ActionParkingStartToParkingDetails(actionId=2131361938){parkingTransaction=" + getParkingTransaction() + "}";
    }
}

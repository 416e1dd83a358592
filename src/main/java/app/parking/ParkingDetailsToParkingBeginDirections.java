/*
 * Carries the arguments for the action from parking details to parking begin: a transaction fee
 * string and a Zone. The constructor stores both in one map. toBundle writes them into a Bundle
 * under the same keys, and the getters, equals, hashCode and toString read the same map. The fee
 * comes first in the bundle, in the equality test and in the hash.
 */
package app.parking;

import android.os.Bundle;
import android.os.Parcelable;

import app.navigation.NavigationHelper;
import app.navigation.types.Directions;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.Zone;

import java.io.Serializable;
import java.util.HashMap;

public final class ParkingDetailsToParkingBeginDirections implements Directions {
    public final HashMap arguments;

    /**
     * Parameters arrive as zone then fee, while the map, bundle, equality and hash all handle the
     * fee first.
     */
    public ParkingDetailsToParkingBeginDirections(Zone zone, String str) {
        this.arguments = new HashMap();
        this.arguments.put("transactionFee", str);
        this.arguments.put("zone", zone);
    }

    @Override
    public final int getActionId() {
        return R.id.actionParkingDetailsToParkingBegin;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("transactionFee")) {
            // Only the key's presence is checked, so a null fee is written as a null string entry
            // rather than skipped.
            bundle.putString("transactionFee", (String) this.arguments.get("transactionFee"));
        }
        if (this.arguments.containsKey("zone")) {
            Zone zone = (Zone) this.arguments.get("zone");
            // The Zone class decides the branch. A null zone goes through putParcelable because
            // casting null succeeds.
            if (Parcelable.class.isAssignableFrom(Zone.class) || zone == null) {
                bundle.putParcelable("zone", (Parcelable) Parcelable.class.cast(zone));
            } else if (Serializable.class.isAssignableFrom(Zone.class)) {
                bundle.putSerializable("zone", (Serializable) Serializable.class.cast(zone));
            } else {
                throw new UnsupportedOperationException(Zone.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public final String getTransactionFee() {
        return (String) this.arguments.get("transactionFee");
    }

    public final Zone getZone() {
        return (Zone) this.arguments.get("zone");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ParkingDetailsToParkingBeginDirections.class != obj.getClass()) {
            return false;
        }
        ParkingDetailsToParkingBeginDirections parkingDetailsToParkingBeginDirections = (ParkingDetailsToParkingBeginDirections) obj;
        // Each key must be present on both sides or on neither, and the values must then match,
        // with null equal only to null.
        if (this.arguments.containsKey("transactionFee") != parkingDetailsToParkingBeginDirections.arguments.containsKey("transactionFee")) {
            return false;
        }
        if (getTransactionFee() == null ? parkingDetailsToParkingBeginDirections.getTransactionFee() != null : !getTransactionFee().equals(parkingDetailsToParkingBeginDirections.getTransactionFee())) {
            return false;
        }
        if (this.arguments.containsKey("zone") != parkingDetailsToParkingBeginDirections.arguments.containsKey("zone")) {
            return false;
        }
        if (getZone() == null ? parkingDetailsToParkingBeginDirections.getZone() == null : getZone().equals(parkingDetailsToParkingBeginDirections.getZone())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // The fee is hashed first: a null fee seeds (0 + 31) * 31 = 961. The zone hash, 31 and the
        // action id then go to NavigationHelper.combineHash.
        int hashCode = ((getTransactionFee() != null ? getTransactionFee().hashCode() : 0) + 31) * 31;
        if (getZone() != null) {
            i = getZone().hashCode();
        } else {
            i = 0;
        }
        return NavigationHelper.combineHash(hashCode, i, 31, getActionId());
    }

    @Override
    public final String toString() {
        return "ActionParkingDetailsToParkingBegin(actionId=" + getActionId() + "){transactionFee=" + getTransactionFee() + ", zone=" + getZone() + "}";
    }
}

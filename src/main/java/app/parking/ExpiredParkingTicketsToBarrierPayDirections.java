/*
 * Carries the two arguments for the navigation action from the expired-tickets screen to barrier
 * payment: a Zone and a comfort fee string. The constructor stores both in one map. toBundle
 * copies them into an Android Bundle under the same keys, and the getters, equals, hashCode and
 * toString all read that same map. The zone is written as Parcelable or Serializable depending on
 * what the Zone class implements; the fee is written as a plain string.
 */
package app.parking;

import android.os.Bundle;
import android.os.Parcelable;

import navigation.NavigationHelper;
import app.navigation.types.Directions;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.Zone;

import java.io.Serializable;
import java.util.HashMap;

public final class ExpiredParkingTicketsToBarrierPayDirections implements Directions {
    /**
     * Holds the values under the keys "zone" and "comfortFee". The constructor always puts both,
     * even a null value, so for an instance built that way every containsKey check below is true.
     */
    public final HashMap arguments;

    public ExpiredParkingTicketsToBarrierPayDirections(Zone zone, String str) {
        this.arguments = new HashMap();
        this.arguments.put("zone", zone);
        this.arguments.put("comfortFee", str);
    }

    @Override
    public final int getActionId() {
        return R.id.actionExpiredParkingTicketsToParkingBarrierPay;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("zone")) {
            Zone zone = (Zone) this.arguments.get("zone");
            // The test is on the Zone class, not on the value, so one branch serves the whole
            // type. A null zone also takes the Parcelable path, because casting null succeeds, and
            // the bundle then stores null under "zone".
            if (Parcelable.class.isAssignableFrom(Zone.class) || zone == null) {
                bundle.putParcelable("zone", (Parcelable) Parcelable.class.cast(zone));
            } else if (Serializable.class.isAssignableFrom(Zone.class)) {
                bundle.putSerializable("zone", (Serializable) Serializable.class.cast(zone));
            } else {
                // Reached only when Zone implements neither interface and the value is non-null.
                throw new UnsupportedOperationException(Zone.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (this.arguments.containsKey("comfortFee")) {
            bundle.putString("comfortFee", (String) this.arguments.get("comfortFee"));
        }
        return bundle;
    }

    public final String getComfortFee() {
        return (String) this.arguments.get("comfortFee");
    }

    public final Zone getZone() {
        return (Zone) this.arguments.get("zone");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ExpiredParkingTicketsToBarrierPayDirections.class != obj.getClass()) {
            return false;
        }
        ExpiredParkingTicketsToBarrierPayDirections expiredParkingTicketsToBarrierPayDirections = (ExpiredParkingTicketsToBarrierPayDirections) obj;
        // Instances are equal only if each key is present on both sides or on neither, and each
        // pair of values matches, with null equal only to null.
        if (this.arguments.containsKey("zone") != expiredParkingTicketsToBarrierPayDirections.arguments.containsKey("zone")) {
            return false;
        }
        if (getZone() == null ? expiredParkingTicketsToBarrierPayDirections.getZone() != null : !getZone().equals(expiredParkingTicketsToBarrierPayDirections.getZone())) {
            return false;
        }
        if (this.arguments.containsKey("comfortFee") != expiredParkingTicketsToBarrierPayDirections.arguments.containsKey("comfortFee")) {
            return false;
        }
        if (getComfortFee() == null ? expiredParkingTicketsToBarrierPayDirections.getComfortFee() == null : getComfortFee().equals(expiredParkingTicketsToBarrierPayDirections.getComfortFee())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Seeds the hash with 31 plus the zone hash, times 31. With a null zone this is (0 + 31) *
        // 31 = 961, before the fee hash, 31 and the action id go to NavigationHelper.combineHash.
        int hashCode = ((getZone() != null ? getZone().hashCode() : 0) + 31) * 31;
        if (getComfortFee() != null) {
            i = getComfortFee().hashCode();
        } else {
            i = 0;
        }
        return NavigationHelper.combineHash(hashCode, i, 31, getActionId());
    }

    @Override
    public final String toString() {
        return "ActionExpiredParkingTicketsToParkingBarrierPay(actionId=" + getActionId() + "){zone=" + getZone() + ", comfortFee=" + getComfortFee() + "}";
    }
}

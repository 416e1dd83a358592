/*
 * Carries the two arguments of the navigation action from the highway start screen to the ticket
 * details screen: an expired flag and a non-null ticket transaction. The constructor stores both
 * in the arguments map, and getArguments copies them into the Bundle that the navigation component
 * passes on. HighwayTicketDetailsFragmentArgs.fromBundle reads them back under the same keys,
 * "expired" and "ticket". equals, hashCode and toString all read that same map, and hashCode and
 * toString also include the action id.
 */
package app.highway.ticket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.HighwayVignetteTransaction;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionHighwayStartToHighwayTicketDetails implements NavDirections {
    /**
     * The keys must match the ones fromBundle looks up, because a renamed key makes the
     * destination throw for a missing required argument.
     */
    public final HashMap arguments = new HashMap();

    public ActionHighwayStartToHighwayTicketDetails(boolean z, HighwayVignetteTransaction highwayVignetteTransaction) {
        this.arguments.put("expired", Boolean.valueOf(z));
        // A null ticket is rejected here, so a constructed action always holds both keys, and
        // getArguments never puts a null ticket into the Bundle.
        if (highwayVignetteTransaction != null) {
            this.arguments.put("ticket", highwayVignetteTransaction);
            return;
        }
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_highway_start_to_highwayTicketDetails;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("expired")) {
            bundle.putBoolean("expired", ((Boolean) this.arguments.get("expired")).booleanValue());
        }
        if (this.arguments.containsKey("ticket")) {
            HighwayVignetteTransaction highwayVignetteTransaction = (HighwayVignetteTransaction) this.arguments.get("ticket");
            // The check is on the declared class, not on the instance, and a null value also goes
            // through putParcelable so that the key is still written.
            if (Parcelable.class.isAssignableFrom(HighwayVignetteTransaction.class) || highwayVignetteTransaction == null) {
                bundle.putParcelable("ticket", (Parcelable) Parcelable.class.cast(highwayVignetteTransaction));
            } else if (Serializable.class.isAssignableFrom(HighwayVignetteTransaction.class)) {
                bundle.putSerializable("ticket", (Serializable) Serializable.class.cast(highwayVignetteTransaction));
            } else {
                throw new UnsupportedOperationException(HighwayVignetteTransaction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public boolean getExpired() {
        // Unboxes the stored Boolean, which the constructor always puts in the map.
        return ((Boolean) this.arguments.get("expired")).booleanValue();
    }

    public HighwayVignetteTransaction getTicket() {
        return (HighwayVignetteTransaction) this.arguments.get("ticket");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionHighwayStartToHighwayTicketDetails actionHighwayStartToHighwayTicketDetails = (ActionHighwayStartToHighwayTicketDetails) obj;
        if (this.arguments.containsKey("expired") != actionHighwayStartToHighwayTicketDetails.arguments.containsKey("expired") || getExpired() != actionHighwayStartToHighwayTicketDetails.getExpired() || this.arguments.containsKey("ticket") != actionHighwayStartToHighwayTicketDetails.arguments.containsKey("ticket")) {
            return false;
        }
        // Ticket equality is delegated to the transaction's own equals, so two actions are equal
        // only when both the flag and the transaction match.
        if (getTicket() == null ? actionHighwayStartToHighwayTicketDetails.getTicket() == null : getTicket().equals(actionHighwayStartToHighwayTicketDetails.getTicket())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: expired true and a ticket hash of h give ((31 + 1) * 31 + h) * 31 + action id,
        // so the action id shifts the hash but plays no part in equals.
        return ((((31 + (getExpired() ? 1 : 0)) * 31) + (getTicket() != null ? getTicket().hashCode() : 0)) * 31) + R.id.action_highway_start_to_highwayTicketDetails;
    }

    @Override
    public String toString() {
        return "ActionHighwayStartToHighwayTicketDetails(actionId=" + R.id.action_highway_start_to_highwayTicketDetails + "){expired=" + getExpired() + ", ticket=" + getTicket() + "}";
    }
}

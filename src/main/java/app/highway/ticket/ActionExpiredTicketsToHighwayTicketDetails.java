/*
 * Builds the navigation action that opens the detail screen for one highway vignette transaction,
 * with the transaction flagged as expired. The constructor fills a shared argument map with an
 * expired flag of true and the required ticket. getArguments copies that map into a Bundle, which
 * NavController reads when navigate is given this object. equals and hashCode use the flag and the
 * ticket, and hashCode also mixes in the constant action id, so two instances built from equal
 * transactions count as the same direction.
 */
package app.highway.ticket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import hu.meldalio.shopping.models.HighwayVignetteTransaction;

import androidx.navigation.NavDirections;
import app.navigation.NavigationHelper;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionExpiredTicketsToHighwayTicketDetails implements NavDirections {
    /**
     * Raw map keyed by the argument names "expired" and "ticket"; the getters cast the values back
     * out and unbox them.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return 2131361863;
    }

    public ActionExpiredTicketsToHighwayTicketDetails(@NonNull HighwayVignetteTransaction highwayVignetteTransaction) {
        // The flag is stored before the null check, but a null ticket still throws, so no instance
        // is created without both keys.
        this.arguments.put("expired", Boolean.TRUE);
        if (highwayVignetteTransaction != null) {
            this.arguments.put("ticket", highwayVignetteTransaction);
            return;
        }
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("expired")) {
            bundle.putBoolean("expired", ((Boolean) this.arguments.get("expired")).booleanValue());
        }
        if (this.arguments.containsKey("ticket")) {
            HighwayVignetteTransaction highwayVignetteTransaction = (HighwayVignetteTransaction) this.arguments.get("ticket");
            // The class tests do not depend on the argument, so every call takes the same branch.
            // A null ticket goes to putParcelable and never reaches the Serializable branch or the
            // exception.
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
        // Unboxes the stored Boolean directly; the constructor always puts this key, so instances
        // built here always have it.
        return ((Boolean) this.arguments.get("expired")).booleanValue();
    }

    @NonNull
    public HighwayVignetteTransaction getTicket() {
        return (HighwayVignetteTransaction) this.arguments.get("ticket");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionExpiredTicketsToHighwayTicketDetails.class != obj.getClass()) {
            return false;
        }
        ActionExpiredTicketsToHighwayTicketDetails actionExpiredTicketsToHighwayTicketDetails = (ActionExpiredTicketsToHighwayTicketDetails) obj;
        // Key presence and the flag must match before the tickets are compared; the null-aware
        // branch below avoids calling equals on a null ticket.
        if (this.arguments.containsKey("expired") != actionExpiredTicketsToHighwayTicketDetails.arguments.containsKey("expired") || getExpired() != actionExpiredTicketsToHighwayTicketDetails.getExpired() || this.arguments.containsKey("ticket") != actionExpiredTicketsToHighwayTicketDetails.arguments.containsKey("ticket")) {
            return false;
        }
        if (getTicket() != null) {
            if (!getTicket().equals(actionExpiredTicketsToHighwayTicketDetails.getTicket())) {
                return false;
            }
        } else if (actionExpiredTicketsToHighwayTicketDetails.getTicket() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The seed is 31 plus 1 or 0 for the flag, times 31; for example, expired true gives (1 +
        // 31) * 31 = 992. That seed is then passed with the ticket hash, 31 and the action id to
        // NavigationHelper.combineHash.
        return NavigationHelper.combineHash(((getExpired() ? 1 : 0) + 31) * 31, getTicket() != null ? getTicket().hashCode() : 0, 31, getActionId());
    }

    public String toString() {
        return "ActionExpiredTicketsToHighwayTicketDetails(actionId=" + getActionId() + "){expired=" + getExpired() + ", ticket=" + getTicket() + "}";
    }
}

/*
 * Reads the arguments of the ticket details screen back out of the Bundle produced by
 * ActionHighwayStartToHighwayTicketDetails.getArguments. fromBundle checks the keys in a fixed
 * order, "expired" then "ticket", and throws IllegalArgumentException for the first one that is
 * missing. An instance it returns therefore always holds a Boolean flag and a non-null ticket. The
 * getters, equals, hashCode and toString read the same arguments map, and unlike the action, no
 * action id enters the hash or the text.
 */
package app.highway.ticket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import hu.meldalio.shopping.models.HighwayVignetteTransaction;

import java.io.Serializable;
import java.util.HashMap;

public final class HighwayTicketDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * This constructor leaves the map empty, and getExpired on such an instance fails when it
     * unboxes a missing value, so instances read through the getters need to come from fromBundle.
     */
    public HighwayTicketDetailsFragmentArgs() {
    }

    public static HighwayTicketDetailsFragmentArgs fromBundle(Bundle bundle) {
        HighwayTicketDetailsFragmentArgs highwayTicketDetailsFragmentArgs = new HighwayTicketDetailsFragmentArgs();
        // The class loader is set before any get call, so that the Bundle can unparcel the ticket
        // class with the app's own loader.
        bundle.setClassLoader(HighwayTicketDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("expired")) {
            highwayTicketDetailsFragmentArgs.arguments.put("expired", Boolean.valueOf(bundle.getBoolean("expired")));
            if (bundle.containsKey("ticket")) {
                // The check is on the declared class, and if that class implements neither
                // interface, the ticket is not read and UnsupportedOperationException is thrown.
                if (Parcelable.class.isAssignableFrom(HighwayVignetteTransaction.class) || Serializable.class.isAssignableFrom(HighwayVignetteTransaction.class)) {
                    // Bundle.get returns whichever form was stored, Parcelable or Serializable,
                    // and the cast covers both.
                    HighwayVignetteTransaction highwayVignetteTransaction = (HighwayVignetteTransaction) bundle.get("ticket");
                    if (highwayVignetteTransaction != null) {
                        highwayTicketDetailsFragmentArgs.arguments.put("ticket", highwayVignetteTransaction);
                        return highwayTicketDetailsFragmentArgs;
                    }
                    // A key that is present but holds null is refused just like a missing key,
                    // which matches the non-null rule in the action's constructor.
                    throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
                }
                throw new UnsupportedOperationException(HighwayVignetteTransaction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            throw new IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"expired\" is missing and does not have an android:defaultValue");
    }

    public boolean getExpired() {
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
        HighwayTicketDetailsFragmentArgs highwayTicketDetailsFragmentArgs = (HighwayTicketDetailsFragmentArgs) obj;
        if (this.arguments.containsKey("expired") != highwayTicketDetailsFragmentArgs.arguments.containsKey("expired") || getExpired() != highwayTicketDetailsFragmentArgs.getExpired() || this.arguments.containsKey("ticket") != highwayTicketDetailsFragmentArgs.arguments.containsKey("ticket")) {
            return false;
        }
        if (getTicket() == null ? highwayTicketDetailsFragmentArgs.getTicket() == null : getTicket().equals(highwayTicketDetailsFragmentArgs.getTicket())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: expired false and a ticket hash of h give 31 * 31 + h, which is 961 + h.
        return ((31 + (getExpired() ? 1 : 0)) * 31) + (getTicket() != null ? getTicket().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "HighwayTicketDetailsFragmentArgs{expired=" + getExpired() + ", ticket=" + getTicket() + "}";
    }
}

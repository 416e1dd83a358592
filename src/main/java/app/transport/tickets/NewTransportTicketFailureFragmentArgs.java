/*
 * Reads the two arguments of the ticket failure screen, title and message, from a navigation
 * Bundle into a map. It exposes them through getters and gives value-based equals, hashCode and
 * toString. fromBundle is the only place in this code that fills the map, and it rejects a bundle
 * that lacks either key.
 */
package app.transport.tickets;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

import app.navigation.NavigationHelper;

public final class NewTransportTicketFailureFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    /**
     * Both keys must be present; a present key with a null value is accepted and stored as null.
     * Title is checked first, through NavigationHelper.containsKey, so a bundle missing both keys
     * reports title. Message is checked through Bundle.containsKey, and either failure throws
     * IllegalArgumentException.
     */
    public static NewTransportTicketFailureFragmentArgs fromBundle(Bundle bundle) {
        NewTransportTicketFailureFragmentArgs args = new NewTransportTicketFailureFragmentArgs();

        if (!NavigationHelper.containsKey(NewTransportTicketFailureFragmentArgs.class, bundle, "title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }

        String title = bundle.getString("title");
        args.arguments.put("title", title);

        if (!bundle.containsKey("message")) {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }

        String message = bundle.getString("message");
        args.arguments.put("message", message);

        return args;
    }

    public final String getMessage() {
        return (String) arguments.get("message");
    }

    public final String getTitle() {
        return (String) arguments.get("title");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        NewTransportTicketFailureFragmentArgs that = (NewTransportTicketFailureFragmentArgs) object;

        // Instances from fromBundle always hold both keys, so equality rests on the null-safe
        // string comparisons.
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) return false;
        if (getTitle() == null ? that.getTitle() != null : !getTitle().equals(that.getTitle())) return false;

        if (arguments.containsKey("message") != that.arguments.containsKey("message")) return false;
        if (getMessage() == null ? that.getMessage() != null : !getMessage().equals(that.getMessage())) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 fold with null counted as 0. For example, two null values give
        // 31 * (31 * 1 + 0) + 0 = 961.
        int result = 1;

        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);

        result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);

        return result;
    }

    @Override
    public final String toString() {
        return "NewTransportTicketFailureFragmentArgs{"
                + "title=" + getTitle()
                + ", message=" + getMessage()
                + "}";
    }
}

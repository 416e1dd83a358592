/*
 * Reads the favourite-numbers dialog's arguments from a Bundle. Only fromBundle fills the values
 * map, requiring a "ticketNumber" int. getTicketNumber, equals, hashCode and toString then read
 * that entry.
 */
package app.gambling.draws;

import android.os.Bundle;

import app.navigation.types.f_2;

import navigation.NavigationHelper;

import java.util.HashMap;

public final class FavouriteNumbersDialogFragmentArgs implements f_2 {

    public final HashMap values = new HashMap();

    public FavouriteNumbersDialogFragmentArgs() {
    }

    /**
     * Rejects a Bundle without "ticketNumber"; no default applies, so a missing key stops creation
     * here instead of surfacing as a wrong number later.
     */
    public static FavouriteNumbersDialogFragmentArgs fromBundle(Bundle bundle) {
        FavouriteNumbersDialogFragmentArgs args = new FavouriteNumbersDialogFragmentArgs();
        if (!NavigationHelper.hasArgument(FavouriteNumbersDialogFragmentArgs.class, bundle, "ticketNumber")) {
            throw new IllegalArgumentException("Required argument \"ticketNumber\" is missing and does not have an android:defaultValue");
        }
        args.values.put("ticketNumber", bundle.getInt("ticketNumber"));
        return args;
    }

    public int getTicketNumber() {
        // Only instances built by fromBundle hold this entry. On a bare new instance the unboxing
        // throws NullPointerException.
        return ((Integer) this.values.get("ticketNumber")).intValue();
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FavouriteNumbersDialogFragmentArgs.class == obj.getClass()) {
            FavouriteNumbersDialogFragmentArgs that = (FavouriteNumbersDialogFragmentArgs) obj;
            return this.values.containsKey("ticketNumber") == that.values.containsKey("ticketNumber") && getTicketNumber() == that.getTicketNumber();
        }
        return false;
    }

    @Override 
    public int hashCode() {
        // For example, ticket number 7 gives 31 + 7 = 38.
        return 31 + getTicketNumber();
    }

    public String toString() {
        return "FavouriteNumbersDialogFragmentArgs{ticketNumber=" + getTicketNumber() + "}";
    }
}

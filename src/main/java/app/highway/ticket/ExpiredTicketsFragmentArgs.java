/*
 * Reads and holds the arguments of the expired-tickets screen: a non-null array of highway
 * vignette transactions and a countReached flag. fromBundle fills an instance by checking the
 * Bundle for each key and copying the parcelable array into a typed array. It throws
 * IllegalArgumentException for any missing or null required value. The getters cast values back
 * out of the shared map, and equals, hashCode and toString work on the same two entries.
 */
package app.highway.ticket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import hu.meldalio.shopping.models.HighwayVignetteTransaction;

import androidx.navigation.NavArgs;
import app.navigation.NavigationHelper;

import java.util.Arrays;
import java.util.HashMap;

public final class ExpiredTicketsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static ExpiredTicketsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ExpiredTicketsFragmentArgs expiredTicketsFragmentArgs = new ExpiredTicketsFragmentArgs();
        // Presence is checked through NavigationHelper.containsKey with this class before the
        // array is read; a missing key reaches the last throw.
        if (NavigationHelper.containsKey(ExpiredTicketsFragmentArgs.class, bundle, "expiredTickets")) {
            Parcelable[] parcelableArray = bundle.getParcelableArray("expiredTickets");
            HighwayVignetteTransaction[] highwayVignetteTransactionArr;
            if (parcelableArray != null) {
                highwayVignetteTransactionArr = new HighwayVignetteTransaction[parcelableArray.length];
                // The Bundle returns a Parcelable[], which cannot be cast to the transaction array
                // type, so the elements are copied across. System.arraycopy throws
                // ArrayStoreException if any element is not a HighwayVignetteTransaction.
                System.arraycopy(parcelableArray, 0, highwayVignetteTransactionArr, 0, parcelableArray.length);
            } else {
                highwayVignetteTransactionArr = null;
            }
            if (highwayVignetteTransactionArr != null) {
                expiredTicketsFragmentArgs.arguments.put("expiredTickets", highwayVignetteTransactionArr);
                // countReached is checked only once the array is known to be non-null. For
                // example, a Bundle with the array but no flag throws the missing-argument error
                // for countReached.
                if (bundle.containsKey("countReached")) {
                    expiredTicketsFragmentArgs.arguments.put("countReached", Boolean.valueOf(bundle.getBoolean("countReached")));
                    return expiredTicketsFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"countReached\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"expiredTickets\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"expiredTickets\" is missing and does not have an android:defaultValue");
    }

    public boolean getCountReached() {
        // Unboxes the stored Boolean; an instance built by fromBundle always holds it.
        return ((Boolean) this.arguments.get("countReached")).booleanValue();
    }

    @NonNull
    public HighwayVignetteTransaction[] getExpiredTickets() {
        return (HighwayVignetteTransaction[]) this.arguments.get("expiredTickets");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ExpiredTicketsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ExpiredTicketsFragmentArgs expiredTicketsFragmentArgs = (ExpiredTicketsFragmentArgs) obj;
        if (this.arguments.containsKey("expiredTickets") != expiredTicketsFragmentArgs.arguments.containsKey("expiredTickets")) {
            return false;
        }
        // Arrays.equals compares the elements in order, so args holding equal transactions in two
        // different arrays still match; a null array matches only another null.
        if (getExpiredTickets() != null ? Arrays.equals(getExpiredTickets(), expiredTicketsFragmentArgs.getExpiredTickets()) : expiredTicketsFragmentArgs.getExpiredTickets() == null) {
            return this.arguments.containsKey("countReached") == expiredTicketsFragmentArgs.arguments.containsKey("countReached") && getCountReached() == expiredTicketsFragmentArgs.getCountReached();
        }
        return false;
    }

    public int hashCode() {
        // For example, an array hash of h with countReached true gives (h + 31) * 31 + 1.
        return ((Arrays.hashCode(getExpiredTickets()) + 31) * 31) + (getCountReached() ? 1 : 0);
    }

    public String toString() {
        return "ExpiredTicketsFragmentArgs{expiredTickets=" + getExpiredTickets() + ", countReached=" + getCountReached() + "}";
    }
}

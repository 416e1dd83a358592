/*
 * Click listener on the highway start screen that picks its destination by type. Type 0 snapshots
 * the fragment's expired tickets into an array. It packs that array and the countReached flag into
 * a Bundle, using the keys ExpiredTicketsFragmentArgs.fromBundle reads, then navigates with it.
 * Any other type calls NavigationHelper.navigate with a different action id and no arguments.
 */
package app.highway.ticket;

import android.os.Bundle;
import android.view.View;

import hu.meldalio.shopping.fragments.highway.HighwayStartFragment;
import hu.meldalio.shopping.models.HighwayVignetteTransaction;

import java.util.Collection;
import java.util.HashMap;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import navigation.NavigationHelper;

public final class HighwayStartClick implements View.OnClickListener {
    public final int type;
    public final HighwayStartFragment fragment;

    public HighwayStartClick(HighwayStartFragment highwayStartFragment, int i) {
        this.type = i;
        this.fragment = highwayStartFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    HighwayStartFragment fragment = this.fragment;
                    NavController navController = NavHostFragment.findNavController(fragment);
                    // toArray copies the references into an array sized to the collection, so
                    // later changes to the list do not change what is sent.
                    HighwayVignetteTransaction[] transactions = (HighwayVignetteTransaction[]) ((Collection) fragment.getTicketLists().expiredTickets)
                            .toArray(new HighwayVignetteTransaction[0]);
                    boolean countReached = fragment.getTicketLists().countReached;
                    HashMap map = new HashMap<>();
                    if (transactions == null) {
                        throw new IllegalArgumentException("Argument \"expiredTickets\" is marked as non-null but was passed a null value.");
                    }
                    map.put("expiredTickets", transactions);
                    map.put("countReached", countReached);
                    Bundle bundle = new Bundle();
                    if (map.containsKey("expiredTickets")) {
                        // Stored as a parcelable array so the receiving side can read it back with
                        // getParcelableArray and copy it into a typed array.
                        bundle.putParcelableArray("expiredTickets",
                                (HighwayVignetteTransaction[]) map.get("expiredTickets"));
                    }
                    if (map.containsKey("countReached")) {
                        // Unboxes the Boolean that was just put, so the value is always present
                        // here.
                        bundle.putBoolean("countReached", (Boolean) map.get("countReached"));
                    }
                    navController.navigate(2131361879, bundle);
                    return;
                }
            default:
                NavigationHelper.navigate(2131361882, NavHostFragment.findNavController(this.fragment));
                return;
        }
    }
}

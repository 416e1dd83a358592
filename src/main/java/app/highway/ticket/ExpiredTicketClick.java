/*
 * Click listener for an entry on the expired-tickets screen; it navigates from the fragment's nav
 * controller to the ticket-detail action, passing the captured transaction.
 */
package app.highway.ticket;

import android.view.View;

import hu.meldalio.shopping.fragments.highway.ExpiredTicketsFragment;
import hu.meldalio.shopping.models.HighwayVignetteTransaction;

import androidx.navigation.fragment.NavHostFragment;

public final class ExpiredTicketClick implements View.OnClickListener {
    public final int type;
    public final ExpiredTicketsFragment fragment;

    public ExpiredTicketClick(ExpiredTicketsFragment fragment, HighwayVignetteTransaction highwayVignetteTransaction, int i) {
        this.type = i;
        this.fragment = fragment;
        this.transaction = highwayVignetteTransaction;
    }
    /**
     * Captured at construction, so the same transaction is handed to the action on every click.
     */
    public final HighwayVignetteTransaction transaction;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The action's constructor throws IllegalArgumentException for a null transaction,
                // so a listener built with null fails only when it is clicked.
                NavHostFragment.findNavController(this.fragment).navigate(new ActionExpiredTicketsToHighwayTicketDetails(this.transaction));
                return;
            default:
                NavHostFragment.findNavController(this.fragment).navigate(new ActionExpiredTicketsToHighwayTicketDetails(this.transaction));
                return;
        }
    }
}

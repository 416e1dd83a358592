package app.transport.tickets;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.transport.MyTransportTicketsFragment;

import navigation.NavigationHelper;

/**
 * My tickets' expired links (TicketButtonListener's actions 0 and 2, moved here; the merged class
 * keeps the buy action): the expired tickets' page.
 */
public final class ExpiredTicketsLinkListener implements View.OnClickListener {
    public final MyTransportTicketsFragment fragment;

    public ExpiredTicketsLinkListener(MyTransportTicketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavigationHelper.navigate(NavHostFragment.findNavController(fragment), R.id.action_myTickets_to_expiredTickets);
    }
}

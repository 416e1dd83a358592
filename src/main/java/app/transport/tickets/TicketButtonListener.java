/*
 * Click listener for buttons of the transport tickets screen. On every click it builds a fresh
 * delegate and forwards the clicked view to it: action 1 goes to NewTicketOpener, and every other
 * action goes to ExpiredTicketsLinkListener.
 */
package app.transport.tickets;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import hu.meldalio.shopping.activities.PublicTransportNewTicketActivity;
import hu.meldalio.shopping.fragments.transport.MyTransportTicketsFragment;

public final class TicketButtonListener implements View.OnClickListener {
    public final int action;
    public final MyTransportTicketsFragment fragment;

    public TicketButtonListener(MyTransportTicketsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 1 has its own behaviour; 0 and any unexpected value take the same path.
        switch (action) {
            case 0:
                // The expired tickets' link, moved into ExpiredTicketsLinkListener.
                new ExpiredTicketsLinkListener(this.fragment).onClick(view);
                return;
            case 1:
                // The info view's purchase action, moved into NewTicketOpener.
                new NewTicketOpener(this.fragment).onClick(view);
                return;
            default:
                // The expired tickets' link, moved into ExpiredTicketsLinkListener.
                new ExpiredTicketsLinkListener(this.fragment).onClick(view);
                return;
        }
    }
}

package app.transport.tickets;

import android.content.Intent;
import android.view.View;

import hu.meldalio.shopping.activities.PublicTransportNewTicketActivity;
import hu.meldalio.shopping.fragments.transport.TicketWidgetFragment;

/**
 * The widget page's purchase button, shown when there is no ticket (FragmentClickListener's
 * default kind, moved here; the merged case delegates): the purchase opens over the page.
 */
public final class WidgetNewTicketClickListener implements View.OnClickListener {
    public final TicketWidgetFragment fragment;

    public WidgetNewTicketClickListener(TicketWidgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The current activity stays open beneath the new ticket activity.
        fragment.startActivity(new Intent(fragment.requireContext(), PublicTransportNewTicketActivity.class));
    }
}

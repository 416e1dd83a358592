/*
 * Inflates and binds a ticket's details page. inflate creates the layout unattached, optionally
 * adds it to the parent, and passes the root to bind. bind finds the scroll view, the ticket view,
 * the bottom buttons and the loading view in that order. The root must be a ConstraintLayout, and
 * the interface method a returns it. A missing view stops binding with a NullPointerException
 * naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.LoadingView;
import hu.meldalio.shopping.views.transport.TransportTicketDetailsView;

/**
 * A ticket's details page (MyTransportTicketDetailsFragment, layout my_transport_ticket_details),
 * written by hand: the scrolled details card, the buttons under it and the loading view.
 */
public final class MyTransportTicketDetailsBinding implements M0.a_2 {
    public final ConstraintLayout rootView;

    /**
     * Both contentView and ticketView are found from the root. findChildViewById searches each
     * direct child's subtree, so a view nested inside another bound view is still found.
     */
    public final ScrollView contentView;

    public final TransportTicketDetailsView ticketView;

    public final BottomControlView buttons;

    public final LoadingView loadingView;

    public MyTransportTicketDetailsBinding(ConstraintLayout rootView, ScrollView contentView, TransportTicketDetailsView ticketView, BottomControlView buttons, LoadingView loadingView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.ticketView = ticketView;
        this.buttons = buttons;
        this.loadingView = loadingView;
    }

    @Override
    public final View a() {
        return rootView;
    }

    public static MyTransportTicketDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false argument makes inflate return the layout's root rather than the parent, so
        // bind casts the right view.
        View root = inflater.inflate(R.layout.my_transport_ticket_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyTransportTicketDetailsBinding bind(View rootView) {
        int id = R.id.contentView;
        ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView != null) {
            id = R.id.ticketView;
            TransportTicketDetailsView ticketView = ViewBindings.findChildViewById(rootView, id);
            if (ticketView != null) {
                id = R.id.buttons;
                BottomControlView buttons = ViewBindings.findChildViewById(rootView, id);
                if (buttons != null) {
                    id = R.id.loadingView;
                    LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                    if (loadingView != null) {
                        return new MyTransportTicketDetailsBinding((ConstraintLayout) rootView, contentView, ticketView, buttons, loadingView);
                    }
                }
            }
        }
        // getResourceName gives the full name of the id left from the failed lookup, for example
        // the loadingView id when the first three views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

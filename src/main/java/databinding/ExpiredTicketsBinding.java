/*
 * Holds the views of the expired tickets page, looked up by id in one inflated layout. inflate
 * builds the layout and hands its root to bind, which finds the three required children in turn.
 * If any one is absent, bind fails naming that view's id, so a returned binding always has every
 * field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.views.LoadingView;

/**
 * The expired tickets page (ExpiredTransportTicketsFragment, ExpiredTicketsHandler; layout
 * transport_expired_tickets), written by hand: the list's container, the list and the loading
 * view.
 */
public final class ExpiredTicketsBinding implements M0.a_2 {
    public final ConstraintLayout rootView;

    public final ConstraintLayout constraintContainer;

    public final RecyclerView recyclerView;

    public final LoadingView loadingView;

    public ExpiredTicketsBinding(ConstraintLayout rootView, ConstraintLayout constraintContainer, RecyclerView recyclerView, LoadingView loadingView) {
        this.rootView = rootView;
        this.constraintContainer = constraintContainer;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }

    @Override
    public final View a() {
        return rootView;
    }

    public static ExpiredTicketsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout's own root rather than the parent, which bind
        // needs for its cast; the optional attach is done by hand afterwards.
        View root = inflater.inflate(R.layout.transport_expired_tickets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExpiredTicketsBinding bind(View rootView) {
        // id is updated before each lookup, so when one fails it still holds the id that was not
        // found and the later lookups are skipped.
        int id = R.id.constraintContainer;
        ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
        if (constraintContainer != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.loadingView;
                LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                if (loadingView != null) {
                    // The cast expects the layout's root to be a ConstraintLayout; a layout with
                    // another root type throws ClassCastException here.
                    return new ExpiredTicketsBinding((ConstraintLayout) rootView, constraintContainer, recyclerView, loadingView);
                }
            }
        }
        // getResourceName gives the id's full resource name, so the message tells which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

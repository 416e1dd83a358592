/*
 * Inflates the expired vignettes page and binds its scroll view, rows' group and bottom progress
 * bar by id, throwing a NullPointerException that names the first one missing. The progress bar is
 * reachable through two fields holding the same object, and a() returns the linear root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

/**
 * The expired vignettes page's binding (ExpiredTicketsFragment, layout expired_tickets), written
 * by hand: the scroll view, the rows' group and the progress bar under them.
 */
public final class ExpiredTicketsBinding implements M0.a_2 {
    public final LinearLayout rootView;

    public final ScrollView scrollView;

    public final LinearLayout ticketsGroup;

    public final ProgressBar bottomProgressBar;

    /** ScrollToBottomListener's name for the progress bar. */
    public final ProgressBar loadingIndicator;

    public ExpiredTicketsBinding(LinearLayout rootView, ScrollView scrollView, LinearLayout ticketsGroup, ProgressBar bottomProgressBar) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.ticketsGroup = ticketsGroup;
        this.bottomProgressBar = bottomProgressBar;
        // Both names point at one ProgressBar, so showing or hiding it through either field
        // changes the same view.
        this.loadingIndicator = bottomProgressBar;
    }

    @Override
    public final View a() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must not be null, because the root is inflated
     * unattached and then added with addView.
     */
    public static ExpiredTicketsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expired_tickets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if the one before found its view. id keeps the last id tried, so with
     * the scroll view present and ticketsGroup absent, the message names ticketsGroup.
     */
    public static ExpiredTicketsBinding bind(View rootView) {
        int id = R.id.scrollView;
        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView != null) {
            id = R.id.ticketsGroup;
            LinearLayout ticketsGroup = ViewBindings.findChildViewById(rootView, id);
            if (ticketsGroup != null) {
                id = R.id.bottomProgressBar;
                ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
                if (bottomProgressBar != null) {
                    return new ExpiredTicketsBinding((LinearLayout) rootView, scrollView, ticketsGroup, bottomProgressBar);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

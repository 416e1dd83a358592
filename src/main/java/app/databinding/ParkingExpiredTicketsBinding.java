/*
 * Inflates and binds the expired parkings page. inflate creates the layout unattached, adds it to
 * the parent on request, and bind finds the scroll view, the LinearLayout with id
 * radioGroupControl and the progress bar, then casts the root to FrameLayout. Binding stops at the
 * first missing view with a NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

/**
 * The expired parkings page (ParkingExpiredTicketsFragment): the rows' container in a scroll view
 * and the progress bar under them while a further page loads (the moved page callbacks name them
 * ticketContainer and bottomProgressBar too).
 */
public final class ParkingExpiredTicketsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ScrollView scrollView;
    public final LinearLayout radioGroupControl;
    public final ProgressBar loadingIndicator;

    public ParkingExpiredTicketsBinding(FrameLayout rootView, ScrollView scrollView, LinearLayout radioGroupControl, ProgressBar loadingIndicator) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.radioGroupControl = radioGroupControl;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ParkingExpiredTicketsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout root that bind expects;
        // the optional addView then attaches that same root.
        View root = inflater.inflate(R.layout.parking_expired_tickets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ParkingExpiredTicketsBinding bind(View rootView) {
        // The first view not found is named in the exception.
        int id;
        // Each failed lookup breaks out of the labeled block with id still set to the view just
        // tried. The return inside the block runs only when all three views were found. A missing
        // progress bar, for example, leaves id at R.id.loadingIndicator.
        missingId: {
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.radioGroupControl;
            LinearLayout radioGroupControl = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupControl == null) {
                break missingId;
            }
            id = R.id.loadingIndicator;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }
            return new ParkingExpiredTicketsBinding((FrameLayout) rootView, scrollView, radioGroupControl, loadingIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

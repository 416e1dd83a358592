/*
 * Inflates and binds a game's previous draws page. inflate creates the layout unattached,
 * optionally adds it to the parent, and bind finds the title, game icon, nested scroll view,
 * results container and loading view in that order, then casts the root to FrameLayout. The
 * interface method a returns that root. Binding stops at the first missing view with a
 * NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.views.LoadingView;

/**
 * A game's previous draws page (layout previous_draws): the game's name and icon, the draws'
 * container inside its scrolling view, and the loading view.
 */
public final class PreviousDrawsBinding implements M0.a_2 {
    public final FrameLayout rootView;

    public final TextView titleText;

    public final ImageView gameIcon;

    public final NestedScrollView resultsView;

    public final LinearLayout resultsContainer;

    public final LoadingView loadingView;

    public PreviousDrawsBinding(FrameLayout rootView, TextView titleText, ImageView gameIcon, NestedScrollView resultsView,
            LinearLayout resultsContainer, LoadingView loadingView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.gameIcon = gameIcon;
        this.resultsView = resultsView;
        this.resultsContainer = resultsContainer;
        this.loadingView = loadingView;
    }

    @Override
    public View a() {
        return rootView;
    }

    public static PreviousDrawsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false argument makes inflate return the layout root rather than the parent.
        // Attaching is done afterwards, so bind still receives that root.
        View root = inflater.inflate(R.layout.previous_draws, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PreviousDrawsBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the throw with id still naming that
        // view; the return inside the block runs only when all five views are found. If the
        // results container is missing, for example, title, icon and scroll view were found and
        // the message names resultsContainer.
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.gameIcon;
            ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
            if (gameIcon == null) {
                break missingId;
            }

            id = R.id.resultsView;
            NestedScrollView resultsView = ViewBindings.findChildViewById(rootView, id);
            if (resultsView == null) {
                break missingId;
            }

            id = R.id.resultsContainer;
            LinearLayout resultsContainer = ViewBindings.findChildViewById(rootView, id);
            if (resultsContainer == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            return new PreviousDrawsBinding((FrameLayout) rootView, titleText, gameIcon, resultsView, resultsContainer, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

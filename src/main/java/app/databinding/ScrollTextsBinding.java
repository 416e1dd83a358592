/*
 * Binds the new_bet_failure layout, whose ScrollView root holds two TextViews and a Button.
 * inflate() inflates, attaches to parent only when attachToParent is true, and looks up
 * firstTextView, secondTextView and bottomButton in that order. It builds the binding only when
 * all three exist.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import hu.meldalio.shopping.R;

public final class ScrollTextsBinding implements M0.a_2 {

    public final ScrollView rootView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final Button bottomButton;


    public ScrollTextsBinding(final ScrollView rootView, final TextView firstTextView, final TextView secondTextView,
            final Button bottomButton) {

        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.bottomButton = bottomButton;
    }

    @Override
    public View a() {
        return rootView;
    }

    /** The new bet's failure page (NewBetFailureFragment): its two texts and the button under them. */
    public static ScrollTextsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false; otherwise addView below throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.new_bet_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each step reassigns id before its lookup; if both texts resolve but bottomButton is
        // null, id is R.id.bottomButton at the throw.
        int id = R.id.firstTextView;
        TextView firstTextView = ViewBindings.findChildViewById(root, id);
        if (firstTextView != null) {
            id = R.id.secondTextView;
            TextView secondTextView = ViewBindings.findChildViewById(root, id);
            if (secondTextView != null) {
                id = R.id.bottomButton;
                Button bottomButton = ViewBindings.findChildViewById(root, id);
                if (bottomButton != null) {
                    // The cast requires the inflated root to be a ScrollView.
                    return new ScrollTextsBinding((ScrollView) root, firstTextView, secondTextView, bottomButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

/*
 * Holds a Toto event row's LinearLayout root and its three TextViews, which a caller looked up and
 * passed in; the class itself does no lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** A Toto round's event (TotoEventDetailView, layout toto_event): its number, its name, its result. */
public final class TotoEventBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView eventNumTextView;

    public final TextView nameTextView;

    public final TextView winnerTextView;

    /**
     * No argument is checked, so null views are stored just as they arrive.
     */
    public TotoEventBinding(LinearLayout rootView, TextView eventNumTextView, TextView nameTextView, TextView winnerTextView) {
        this.rootView = rootView;
        this.eventNumTextView = eventNumTextView;
        this.nameTextView = nameTextView;
        this.winnerTextView = winnerTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Gives the failure page's code typed access to its title, message and two button views. inflate
 * builds the layout and hands the root to bind, which looks up the four views by id in turn and
 * builds the binding only if all are present; a() returns the root LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

/**
 * The ticket purchase's failure page (NewTransportTicketFailureFragment; layout
 * new_transport_ticket_failure), written by hand: title, message and its two buttons.
 */
public final class NewTransportTicketFailureBinding implements M0.a_2 {
    public final LinearLayout rootView;

    public final TextView titleText;

    public final TextView messageText;

    public final TextView primaryButton;

    public final TextView secondaryButton;

    public NewTransportTicketFailureBinding(LinearLayout rootView, TextView titleText, TextView messageText, TextView primaryButton, TextView secondaryButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public final View a() {
        return rootView;
    }

    /**
     * The layout is inflated without attaching and added afterwards when attachToParent is true,
     * so parent must be non-null in that case or addView throws.
     */
    public static NewTransportTicketFailureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_transport_ticket_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewTransportTicketFailureBinding bind(View rootView) {
        // id always holds the last id tried, so when a lookup returns null the exception below
        // names the first missing view; if messageText is absent, id stays R.id.messageText and
        // later lookups are skipped.
        int id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText != null) {
                id = R.id.primaryButton;
                TextView primaryButton = ViewBindings.findChildViewById(rootView, id);
                if (primaryButton != null) {
                    id = R.id.secondaryButton;
                    TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryButton != null) {
                        // The cast requires the layout's root to be a LinearLayout; another root
                        // type throws ClassCastException.
                        return new NewTransportTicketFailureBinding((LinearLayout) rootView, titleText, messageText, primaryButton, secondaryButton);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives the success page's code typed access to the title, message, the price, identifier and
 * transaction rows and the button. inflate builds the layout and passes its root to bind, which
 * resolves six views by id in a fixed order and throws if any is missing; a() returns the root
 * LinearLayout. The three property rows are CardPropertyItem controls, so the ids price, idNumber
 * and transactionId must refer to views of that type in the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.CardPropertyItem;

/**
 * The ticket purchase's success page (NewTransportTicketSuccessFragment; layout
 * new_transport_ticket_success), written by hand: title, message, the price, identifier and
 * transaction rows and the button to My tickets.
 */
public final class NewTransportTicketSuccessBinding implements M0.a_2 {
    public final LinearLayout rootView;

    public final TextView title;

    public final TextView message;

    public final CardPropertyItem price;

    public final CardPropertyItem idNumber;

    public final CardPropertyItem transactionId;

    public final TextView button;

    public NewTransportTicketSuccessBinding(LinearLayout rootView, TextView title, TextView message, CardPropertyItem price, CardPropertyItem idNumber, CardPropertyItem transactionId, TextView button) {
        this.rootView = rootView;
        this.title = title;
        this.message = message;
        this.price = price;
        this.idNumber = idNumber;
        this.transactionId = transactionId;
        this.button = button;
    }

    @Override
    public final View a() {
        return rootView;
    }

    /**
     * parent only supplies layout parameters during inflation; the root is added to it separately
     * when attachToParent is true, which requires a non-null parent.
     */
    public static NewTransportTicketSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_transport_ticket_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewTransportTicketSuccessBinding bind(View rootView) {
        // Each step overwrites id before its lookup, so the failure path reports the first absent
        // view: with title and message found but price missing, id is R.id.price and the remaining
        // three lookups never run.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message != null) {
                id = R.id.price;
                CardPropertyItem price = ViewBindings.findChildViewById(rootView, id);
                if (price != null) {
                    id = R.id.idNumber;
                    CardPropertyItem idNumber = ViewBindings.findChildViewById(rootView, id);
                    if (idNumber != null) {
                        id = R.id.transactionId;
                        CardPropertyItem transactionId = ViewBindings.findChildViewById(rootView, id);
                        if (transactionId != null) {
                            id = R.id.button;
                            TextView button = ViewBindings.findChildViewById(rootView, id);
                            if (button != null) {
                                // Reached only when all six views exist; rootView is cast to
                                // LinearLayout, so a different root type fails here with
                                // ClassCastException.
                                return new NewTransportTicketSuccessBinding((LinearLayout) rootView, title, message, price, idNumber, transactionId, button);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

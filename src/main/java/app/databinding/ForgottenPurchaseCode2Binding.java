/*
 * Inflates the forgotten purchase code's last page and binds four views by id: the content layout,
 * the PIN field, the counter text and the bottom bar. bind checks them in that order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it casts the root to
 * LinearLayout and keeps it for a(). inflate inflates without attaching and then adds the root to
 * the parent itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.TextInputView;
import hu.meldalio.shopping.views.BottomControlView;

/**
 * The forgotten purchase code's last page (ForgottenPurchaseCode2Fragment): the new code's field,
 * the text counting the digits still missing, and the bottom bar with save.
 */
public final class ForgottenPurchaseCode2Binding implements M0.a_2 {

    public final LinearLayout rootView;

    /**
     * The layout holding the page's fields inside the root. Its lookup comes first, so a page
     * without it fails before the PIN field is ever looked for.
     */
    public final LinearLayout contentLayout;

    public final TextInputView pinInput;

    public final TextView counterText;

    public final BottomControlView actionButton;

    public ForgottenPurchaseCode2Binding(final LinearLayout rootView, final LinearLayout contentLayout,
        final TextInputView pinInput, final TextView counterText, final BottomControlView actionButton) {

        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.pinInput = pinInput;
        this.counterText = counterText;
        this.actionButton = actionButton;
    }

    @Override
    public View a() {
        return rootView;
    }

    public static ForgottenPurchaseCode2Binding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {

        View root = inflater.inflate(R.layout.forgotten_purchase_code2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is overwritten before each lookup, so at the throw it holds the id that failed. For
     * example, a found PIN field and a missing counterText give a message with counterText's
     * resource name.
     */
    public static ForgottenPurchaseCode2Binding bind(View rootView) {
        int id = R.id.contentLayout;
        LinearLayout contentLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.pinInput;
            TextInputView pinInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pinInput != null) {
                id = R.id.counterText;
                TextView counterText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (counterText != null) {
                    id = R.id.actionButton;
                    BottomControlView actionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (actionButton != null) {
                        return new ForgottenPurchaseCode2Binding((LinearLayout) rootView, contentLayout,
                            pinInput, counterText, actionButton);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates the forgotten purchase code's SMS page and binds five views by id: the content layout,
 * the phone number text, the code field, the counter text and the button panel. bind looks them up
 * in that order, each only after the one before was found, and throws a NullPointerException
 * carrying the resource name of the first absent one. A full match casts the root to LinearLayout,
 * which a() returns.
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
 * The forgotten purchase code's SMS page (ForgottenPurchaseCodeSmsFragment): the number the code
 * went to, the code field, the text counting the digits still missing, and the bottom bar with
 * send and send-again.
 */
public final class ForgottenPurchaseCodeSmsBinding implements M0.a_2 {

    public final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final TextView phoneNumberText;

    public final TextInputView smsCodeInput;

    public final TextView counterText;

    public final BottomControlView buttonPanel;

    public ForgottenPurchaseCodeSmsBinding(final LinearLayout rootView, final LinearLayout contentLayout,
        final TextView phoneNumberText, final TextInputView smsCodeInput, final TextView counterText,
        final BottomControlView buttonPanel) {

        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.phoneNumberText = phoneNumberText;
        this.smsCodeInput = smsCodeInput;
        this.counterText = counterText;
        this.buttonPanel = buttonPanel;
    }

    @Override
    public View a() {
        return rootView;
    }

    public static ForgottenPurchaseCodeSmsBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {

        // The root is inflated unattached, so the parent only supplies layout parameters. The
        // addView below is the only attach, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.forgotten_purchase_code_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With five nested checks, the id at the throw is the deepest one reached. If everything up to
     * smsCodeInput is found and counterText is missing, the message names counterText and the
     * button panel is never looked up.
     */
    public static ForgottenPurchaseCodeSmsBinding bind(View rootView) {
        int id = R.id.contentLayout;
        LinearLayout contentLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.phoneNumberText;
            TextView phoneNumberText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberText != null) {
                id = R.id.smsCodeInput;
                TextInputView smsCodeInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (smsCodeInput != null) {
                    id = R.id.counterText;
                    TextView counterText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (counterText != null) {
                        id = R.id.buttonPanel;
                        BottomControlView buttonPanel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (buttonPanel != null) {
                            // Reached only with all five views present. A root that is not a
                            // LinearLayout throws ClassCastException here.
                            return new ForgottenPurchaseCodeSmsBinding((LinearLayout) rootView, contentLayout,
                                phoneNumberText, smsCodeInput, counterText, buttonPanel);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

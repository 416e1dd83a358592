/*
 * Inflates the login's PIN page and binds its three views by id, failing with a
 * NullPointerException that names the first view not found. inflate either builds the root with no
 * parent or adds it to the given one, then bind does the lookups, and a() returns the frame root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.TextInputView;

/**
 * The purchase PIN page of the login (EnterPinFragment): the PIN field, the text counting the
 * digits still missing, and the continue action.
 */
public final class EnterPinBinding implements M0.a_2 {

    public final FrameLayout rootView;

    public final TextInputView pinInput;

    public final TextView counterText;

    public final TextView continueButton;

    public EnterPinBinding(final FrameLayout rootView, final TextInputView pinInput,
        final TextView counterText, final TextView continueButton) {

        this.rootView = rootView;
        this.pinInput = pinInput;
        this.counterText = counterText;
        this.continueButton = continueButton;
    }

    @Override
    public View a() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * parent itself.
     */
    public static EnterPinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EnterPinBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {

        View root = inflater.inflate(R.layout.enter_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order, and id always holds the id last tried. So when pinInput is
     * found but counterText is missing, the message names counterText.
     */
    public static EnterPinBinding bind(View rootView) {
        int id = R.id.pinInput;
        TextInputView pinInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (pinInput != null) {
            id = R.id.counterText;
            TextView counterText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (counterText != null) {
                id = R.id.continueButton;
                TextView continueButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (continueButton != null) {
                    // The root is cast to FrameLayout, so bind on a view of another type throws
                    // ClassCastException even after all three lookups succeed.
                    return new EnterPinBinding((FrameLayout) rootView, pinInput, counterText, continueButton);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

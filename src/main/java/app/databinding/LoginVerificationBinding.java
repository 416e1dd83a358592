/*
 * Inflates and binds the SMS code login page. Both inflate overloads reach bind, which looks up
 * the code field, description, action and resend link in that order and casts the root to
 * FrameLayout. The type implements M0.a_2 rather than ViewBinding, and its a method returns the
 * root layout. The first missing view ends binding with a NullPointerException naming its
 * resource.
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
 * The SMS code page of the login (LoginVerificationFragment): the code field, the text naming the
 * number the SMS went to, the verify action and the resend link.
 */
public final class LoginVerificationBinding implements M0.a_2 {

    public final FrameLayout rootView;

    public final TextInputView code;

    public final TextView description;

    public final TextView action;

    public final TextView resend;

    public LoginVerificationBinding(final FrameLayout rootView, final TextInputView code,
        final TextView description, final TextView action, final TextView resend) {

        this.rootView = rootView;
        this.code = code;
        this.description = description;
        this.action = action;
        this.resend = resend;
    }

    @Override
    public View a() {
        return rootView;
    }

    /**
     * For callers with no parent: a null parent and false mean the view is never attached and no
     * parent is touched.
     */
    public static LoginVerificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {

        // Always inflated unattached, so the inflater returns the layout's own root, which bind
        // needs, instead of the parent. Attaching happens separately below.
        View root = inflater.inflate(R.layout.login_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginVerificationBinding bind(View rootView) {
        int id = R.id.code;
        TextInputView code = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (code != null) {
            id = R.id.description;
            TextView description = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = R.id.action;
                TextView action = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (action != null) {
                    id = R.id.resend;
                    TextView resend = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (resend != null) {
                        return new LoginVerificationBinding((FrameLayout) rootView, code, description, action, resend);
                    }
                }
            }
        }
        // Only reached when one of the lookups above returned null, so id names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates and binds the insurance error page. inflate creates the layout without attaching it,
 * optionally adds it to the parent, then delegates to bind, which looks up the four text views in
 * order and casts the root to ConstraintLayout. The id variable always holds the last id tried, so
 * when a lookup fails the exception names the first missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

/**
 * Binding of the insurance error page (InsuranceErrorFragment): title, message, retry and close.
 */
public final class InsuranceErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvErrorCode;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final TextView tvRetry;

    @NonNull
    public final TextView tvClose;

    public InsuranceErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvErrorCode,
            @NonNull TextView tvErrorMessage, @NonNull TextView tvRetry, @NonNull TextView tvClose) {
        this.rootView = rootView;
        this.tvErrorCode = tvErrorCode;
        this.tvErrorMessage = tvErrorMessage;
        this.tvRetry = tvRetry;
        this.tvClose = tvClose;
    }

    /**
     * Overrides with the narrower ConstraintLayout return type, so callers can use constraint
     * layout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InsuranceErrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach true the inflater would return the parent instead of the layout root.
        // Passing false and adding the view by hand means bind always receives the inflated root.
        View root = inflater.inflate(R.layout.insurance_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsuranceErrorBinding bind(@NonNull View rootView) {
        int id = R.id.tvErrorCode;
        TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
        if (tvErrorCode != null) {
            id = R.id.tvErrorMessage;
            TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage != null) {
                id = R.id.tvRetry;
                TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
                if (tvRetry != null) {
                    id = R.id.tvClose;
                    TextView tvClose = ViewBindings.findChildViewById(rootView, id);
                    if (tvClose != null) {
                        return new InsuranceErrorBinding((ConstraintLayout) rootView, tvErrorCode, tvErrorMessage, tvRetry, tvClose);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id left from that
        // lookup into its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Inflates the insurance info page and finds its info text, close link and loading view in one
 * step. It has no separate bind, so the lookups run inside inflate on the freshly inflated root.
 * The root is kept as a plain View with no cast, so any root layout type is accepted.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.LinkableTextView;
import hu.meldalio.shopping.views.LoadingView;

/**
 * Binding of the insurance info page: the info text, the close link and the loader.
 */
public final class InsuranceInfoBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final LinkableTextView tvInsurance;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final LoadingView viewLoading;

    public InsuranceInfoBinding(@NonNull View rootView, @NonNull LinkableTextView tvInsurance,
            @NonNull TextView tvClose, @NonNull LoadingView viewLoading) {
        this.rootView = rootView;
        this.tvInsurance = tvInsurance;
        this.tvClose = tvClose;
        this.viewLoading = viewLoading;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InsuranceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_insurance_info, parent, false);
        // Parent is nullable here, so attaching is skipped when no parent is given, even if
        // attachToParent is true, rather than failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Layout ids differ from field names: insuranceInfoText fills tvInsurance,
        // insuranceInfoClose fills tvClose and loadingView fills viewLoading.
        int id = R.id.insuranceInfoText;
        LinkableTextView tvInsurance = ViewBindings.findChildViewById(root, id);
        if (tvInsurance != null) {
            id = R.id.insuranceInfoClose;
            TextView tvClose = ViewBindings.findChildViewById(root, id);
            if (tvClose != null) {
                id = R.id.loadingView;
                LoadingView viewLoading = ViewBindings.findChildViewById(root, id);
                if (viewLoading != null) {
                    return new InsuranceInfoBinding(root, tvInsurance, tvClose, viewLoading);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

/*
 * Abstract holder for six views of a detail screen. Its static inflate() inflates
 * fragment_insurance_success and leaves every lookup to WalletBinding.bind(), returning that
 * subclass typed as this base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.views.LoadingView;

public abstract class DetailBindingBase extends Y.e_2 {

    public static final int sViewsWithIdsCount = 0;

    public final TextView titleView;

    public final ImageView iconView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final ConstraintLayout rootLayout;

    public final LoadingView loadingView;

    public DetailBindingBase(
        final Y.b_2 bindingComponent,
        final View root,
        final TextView titleView,
        final ConstraintLayout rootLayout,
        final LoadingView loadingView,
        final TextView firstTextView,
        final TextView secondTextView,
        final ImageView iconView
    ) {
        // The superclass receives 0, the root and the binding component before the six views are
        // stored unchecked.
        super(0, root, bindingComponent);

        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.iconView = iconView;
    }

    /** The insurance success screen (fragment_insurance_success), whose binding is WalletBinding. */
    public static DetailBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; when attachToParent is true it must
        // be non-null or addView throws NullPointerException.
        View root = inflater.inflate(hu.meldalio.shopping.R.layout.fragment_insurance_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return WalletBinding.bind(root);
    }
}

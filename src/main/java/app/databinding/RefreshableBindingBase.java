/*
 * Abstract base for a pull-to-refresh data binding. It holds an InsuranceBindingBase as its
 * content, a LoadingView, a RefreshHelper and the SwipeRefreshLayout, and passes 1 as the first
 * argument to e_2, where the content bases pass 0. inflate() inflates fragment_insurance_main and
 * binds it through InsuranceOrderedContentBinding.bind().
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.meldalio.shopping.views.LoadingView;

import helpers.RefreshHelper;
import Y.b_2;
import Y.e_2;

public abstract class RefreshableBindingBase extends e_2 {

    public static final int KIND = 0;

    @NonNull
    public final InsuranceBindingBase contentBinding;

    @NonNull
    public final LoadingView loadingView;

    public final RefreshHelper refreshHelper;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public RefreshableBindingBase(b_2 _bindingComponent, @NonNull View _root,
            @NonNull InsuranceBindingBase contentBinding, @NonNull LoadingView loadingView,
            RefreshHelper refreshHelper, @NonNull SwipeRefreshLayout refreshLayout) {
        super(1, _root, _bindingComponent);
        this.contentBinding = contentBinding;
        this.loadingView = loadingView;
        this.refreshHelper = refreshHelper;
        this.refreshLayout = refreshLayout;
    }

    /** The insurance page (fragment_insurance_main), whose binding is InsuranceOrderedContentBinding. */
    @NonNull
    public static RefreshableBindingBase inflate(@NonNull android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(hu.meldalio.shopping.R.layout.fragment_insurance_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout is inflated unattached, so root is the layout's own root, which bind() casts
        // to SwipeRefreshLayout.
        return InsuranceOrderedContentBinding.bind(root);
    }
}

package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import helpers.RefreshHelper;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.views.LoadingView;

import Y.b_2;

/**
 * The insurance page (fragment_insurance_main) as the shared click listener reads it: content is
 * the page's loader, errorLayout the row under the insurance that opens its information page.
 */
public abstract class InsuranceMainBinding extends RefreshableBindingBase {
    @NonNull
    public final LoadingView content;
    @NonNull
    public final InsuranceInfoRowBinding errorLayout;

    public InsuranceMainBinding(b_2 _bindingComponent, @NonNull View _root,
            @NonNull InsuranceBindingBase contentBinding, @NonNull LoadingView loadingView,
            RefreshHelper refreshHelper, @NonNull SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, contentBinding, loadingView, refreshHelper, refreshLayout);
        this.content = loadingView;
        this.errorLayout = InsuranceInfoRowBinding.bind(_root.findViewById(R.id.errorLayout));
    }
}

/*
 * On a pull to refresh, the insurance page reloads its data and then turns off the page's own
 * loading indicator.
 */
package hu.meldalio.shopping.fragments.insurance;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.RefreshableBindingBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pull to refresh on the insurance page (MixedCallback's refresh for kind 18, which delegates
 * here).
 */
public final class InsuranceRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final InsuranceMainFragment fragment;

    public InsuranceRefreshListener(InsuranceMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshData();
        RefreshableBindingBase binding = fragment.binding;
        // checkNotNull throws a NullPointerException when the fragment's binding is null at the
        // time of the refresh.
        Intrinsics.checkNotNull(binding);
        binding.loadingView.setLoading(false);
    }
}

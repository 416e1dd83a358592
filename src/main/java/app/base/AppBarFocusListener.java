package app.base;

import android.view.View;
import android.view.ViewTreeObserver;

import app.databinding.DashboardBindingBase;

import hu.meldalio.shopping.activities.HomeActivity;

/**
 * The dashboard's focus listener (kind 0 of FocusListener, which delegates here): expands the app
 * bar when focus moves into it.
 */
public final class AppBarFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final HomeActivity homeActivity;

    public AppBarFocusListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onGlobalFocusChanged(View view, View view2) {
        // hasFocus is true when the app bar or any descendant holds focus after the
        // change.
        if (((DashboardBindingBase) homeActivity.getBinding()).appBarLayout.hasFocus()) {
            ((DashboardBindingBase) homeActivity.getBinding()).appBarLayout.setExpanded(true);
        }
    }
}

package common;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.DashboardBindingBase;

import hu.meldalio.shopping.activities.HomeActivity;

/**
 * Fades the dashboard's title row as its app bar scrolls away: fully shown when the bar is
 * expanded, transparent when it is scrolled out.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final HomeActivity activity;

    public AppBarOffsetListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        float alpha = range == 0 ? 1f : 1f - Math.abs(verticalOffset) / (float) range;
        DashboardBindingBase binding = (DashboardBindingBase) activity.getBinding();
        binding.titleView.setAlpha(alpha);
        binding.settingsView.setAlpha(alpha);
    }
}

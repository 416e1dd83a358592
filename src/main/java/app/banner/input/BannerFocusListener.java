/*
 * Applies the same rules to ordinary focus: gaining focus stops the banner's auto-scroll, and
 * losing it passes the model list and the current pager item to advancePage.
 */
package app.banner.input;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.TabbedPagerBinding;

import hu.meldalio.shopping.views.home.BannerPagerView;

import java.util.List;

import nullsafety.NullChecks;

public final class BannerFocusListener implements View.OnFocusChangeListener {
    public final BannerPagerView banner;
    public final List model;

    public BannerFocusListener(BannerPagerView bannerPagerView, List list) {
        NullChecks.checkParameter(list, "model");
        this.banner = bannerPagerView;
        this.model = list;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        NullChecks.checkParameter(view, "v");
        // The early return keeps a focus gain from also reaching advancePage.
        if (z) {
            this.banner.stopAutoScroll();
            return;
        }
        int page = BannerPagerView.initialPage;
        TabbedPagerBinding binding = (TabbedPagerBinding) this.banner.get_binding();
        ViewPager2 viewPager;
        int currentItem;
        // A null binding or pager yields item 0 instead of failing.
        if (binding != null && (viewPager = binding.viewPager) != null) {
            currentItem = viewPager.getCurrentItem();
        } else {
            currentItem = 0;
        }
        this.banner.advancePage(this.model, currentItem);
    }
}

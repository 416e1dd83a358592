/*
 * Ties banner auto-scrolling to accessibility focus. When a child of the banner gains
 * accessibility focus, auto-scroll stops. When that focus clears, the model list and the current
 * pager item are handed back to the banner's advancePage. Scroll events also have their item count
 * forced to zero before they are passed on.
 */
package app.banner.input;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.TabbedPagerBinding;

import hu.meldalio.shopping.views.home.BannerPagerView;

import java.util.List;

import nullsafety.NullChecks;

public final class BannerAccessibilityDelegate extends View.AccessibilityDelegate {
    public final BannerPagerView banner;
    public final List model;

    public BannerAccessibilityDelegate(BannerPagerView bannerView, List list) {
        NullChecks.checkParameter(list, "model");
        this.banner = bannerView;
        this.model = list;
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        NullChecks.checkParameter(viewGroup, "host");
        NullChecks.checkParameter(view, "child");
        NullChecks.checkParameter(accessibilityEvent, "event");
        // 32768 is AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED. The three checks are
        // separate ifs rather than a chain, but an event has only one type.
        if (accessibilityEvent.getEventType() == 32768) {
            this.banner.stopAutoScroll();
        }
        if (accessibilityEvent.getEventType() == 65536) {
            int page = BannerPagerView.initialPage;
            TabbedPagerBinding binding = (TabbedPagerBinding) this.banner.get_binding();
            ViewPager2 viewPager;
            int currentItem;
            // Falls back to item 0 when the binding or its pager is null, so advancePage still
            // receives an index.
            if (binding != null && (viewPager = binding.viewPager) != null) {
                currentItem = viewPager.getCurrentItem();
            } else {
                currentItem = 0;
            }
            this.banner.advancePage(this.model, currentItem);
        }
        if (accessibilityEvent.getEventType() == 4096) {
            accessibilityEvent.setItemCount(0);
        }
        // Always defers to the superclass, so this delegate reacts to or modifies an event but
        // never suppresses it.
        return super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }
}

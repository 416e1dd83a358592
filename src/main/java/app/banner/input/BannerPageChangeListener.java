/*
 * Serves two unrelated pager callbacks, chosen by kind. Kind 0 is built from a BannerPagerView and
 * a list; it stops auto-scroll while the user drags and forwards the settled or selected page to
 * advancePage. Kind 1 is built from a PagerLayoutManager and shifts each laid-out child
 * horizontally during scrolling, using a value held in data. That constructor leaves data null, so
 * data must be assigned afterwards.
 */
package app.banner.input;

import android.view.View;

import app.databinding.TabbedPagerBinding;

import hu.meldalio.shopping.views.home.BannerPagerView;

import java.util.List;
import java.util.Locale;

import nullsafety.NullChecks;

import pager.PagerLayoutManager;
import pager.PagerTransformState;
import pager.ViewPagerCallback;

import recycler.ViewUtils;

import app.gambling.draws.IntValueHolder;

import androidx.viewbinding.ViewBinding;

public final class BannerPageChangeListener extends ViewPagerCallback {

    public final int kind;

    public final Object target;

    /**
     * Mutable and public. For kind 0 it holds the model list. For kind 1 it must be set to an
     * IntValueHolder, cast through PagerTransformState, before scrolling has any effect.
     */
    public Object data;

    public BannerPageChangeListener(BannerPagerView bannerPagerView, List list) {
        super();
        this.kind = 0;
        this.target = bannerPagerView;
        this.data = list;
    }

    public BannerPageChangeListener(PagerLayoutManager pagerLayoutManager) {
        super();
        this.kind = 1;
        this.target = pagerLayoutManager;
    }

    private void ignoreIndex(int index) {}

    private void ignoreOffset(int offset) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 0:
            default:
                return;
            case 1:
                PagerTransformState transformState = (PagerTransformState) this.data;
                if (transformState != null) {
                    // Each child's offset is the position from ViewUtils.getPosition, minus the
                    // current page, minus the fraction scrolled. For example, page 2 scrolled 0.25
                    // toward page 3 gives a child at position 3 an offset of 0.75, and with value
                    // 100 a translationX of -75.
                    float f = -positionOffset;
                    for (int i = 0; i < ((PagerLayoutManager) this.target).getChildCount(); ++i) {
                        PagerLayoutManager plm = (PagerLayoutManager) this.target;
                        View child = plm.getChildAt(i);
                        if (child != null) {
                            float offsetForCurrentScroll = ViewUtils.getPosition(child) - position + f;
                            IntValueHolder holder = (IntValueHolder) transformState;
                            holder.getClass();
                            child.setTranslationX(-holder.value * offsetForCurrentScroll);
                        } else {
                            Locale locale = Locale.US;
                            // A null child inside getChildCount is treated as an inconsistent
                            // layout and throws rather than being skipped.
                            throw new IllegalStateException("LayoutManager returned a null child at pos " + i + "/" + ((PagerLayoutManager) this.target).getChildCount() + " while transforming pages");
                        }
                    }
                }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 0:
                BannerPagerView bannerPagerView = (BannerPagerView) this.target;
                // State 1 is ViewPager2.SCROLL_STATE_DRAGGING and 2 is SCROLL_STATE_SETTLING; idle
                // does nothing. The binding must be non-null when settling starts.
                if (state != 1) {
                    if (state == 2) {
                        int page = BannerPagerView.initialPage;
                        ViewBinding b = bannerPagerView.get_binding();
                        NullChecks.checkNotNull(b);
                        bannerPagerView.advancePage((List) this.data, ((TabbedPagerBinding) b).viewPager.getCurrentItem());
                    }
                } else {
                    bannerPagerView.stopAutoScroll();
                }
            default:
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                ((BannerPagerView) this.target).advancePage((List) this.data, position);
            default:
                break;
        }
    }
}

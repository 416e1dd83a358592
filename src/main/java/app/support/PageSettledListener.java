/*
 * Waits for the pager to come to rest on `pageIndex`, then unregisters itself and runs the
 * callback once.
 */
package app.support;

import androidx.viewpager2.widget.ViewPager2;

import app.gambling.draws.FocusRestoreAction;

public final class PageSettledListener extends ViewPager2.OnPageChangeCallback {
    public final ViewPager2 pager;
    public final int pageIndex;
    public final FocusRestoreAction callback;

    public PageSettledListener(ViewPager2 pager, int pageIndex, FocusRestoreAction callback) {
        this.pager = pager;
        this.pageIndex = pageIndex;
        this.callback = callback;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Idle alone is not enough, because a scroll can settle on another page, so both
        // conditions must hold.
        if (state == ViewPager2.SCROLL_STATE_IDLE && pager.getCurrentItem() == pageIndex) {
            // Unregistering before invoking ensures the callback runs at most once, even if the
            // callback scrolls the pager again.
            pager.unregisterOnPageChangeCallback(this);

            callback.invoke();
        }
    }
}

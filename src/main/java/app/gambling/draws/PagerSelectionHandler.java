/*
 * Reacts to a Boolean change. When it is true and the pager is not already on this handler's
 * position, the handler switches pages. It then registers a PageSettledListener that is given the
 * pager, the target position and a FocusRestoreAction holding the view that had focus before the
 * switch. False values and a pager already on the position cause no change.
 */
package app.gambling.draws;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import V4.ResultCallback;
import app.support.PageSettledListener;

public final class PagerSelectionHandler implements ResultCallback {
    public final ViewPager2 pager;
    public final int position;

    public PagerSelectionHandler(ViewPager2 pager, int position) {
        this.pager = pager;
        this.position = position;
    }

    @Override
    public final Object onResult(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            ViewPager2 viewPager = this.pager;
            int nextPosition = this.position;
            if (viewPager != null && viewPager.getCurrentItem() != nextPosition) {
                // Remember the focused view before switching pages
                View currentViewFocus = viewPager.findFocus();

                viewPager.setCurrentItem(nextPosition);
                FocusRestoreAction callback = new FocusRestoreAction(currentViewFocus);

                viewPager.setCurrentItem(nextPosition);
                // The callback is registered after the page change and receives the target
                // position together with the saved focus.
                viewPager.registerOnPageChangeCallback(new PageSettledListener(viewPager, nextPosition, callback));
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Moves a pager to the page before the given position, never going below the first page. Position
 * 3 goes to 2, position 0 stays at 0, and a null pager is ignored.
 */
package app.gambling.draws;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagerPreviousAction implements Function0 {
    public final ViewPager2 pager;
    public final int position;

    public PagerPreviousAction(ViewPager2 pager, int position) {
        this.pager = pager;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        ViewPager2 viewPager2 = this.pager;
        if (viewPager2 != null) {
            viewPager2.setCurrentItem(Math.max(0, this.position - 1));
        }

        return Unit.INSTANCE;
    }
}

package pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2's page change callback under the name the code uses.
 */
public abstract class ViewPagerCallback extends ViewPager2.OnPageChangeCallback {
}

package app.tabs;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/** Tab selection listener bound to a {@code ViewPager2}. */
public final class PagerTabSelectionListener implements FragmentCallback {

  /**
   * Pager that tab selections are bound to, held by a strong reference.
   */
  public final ViewPager2 viewPager;

  public PagerTabSelectionListener(@NonNull ViewPager2 viewPager) {
    this.viewPager = viewPager;
  }
}

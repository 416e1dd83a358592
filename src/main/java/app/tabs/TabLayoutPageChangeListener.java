package app.tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

import pager.OnPageChangeCallback;

/** Listener for synchronizing ViewPager2 page changes with tab items. */
public final class TabLayoutPageChangeListener extends OnPageChangeCallback {
  /**
   * Held weakly so the registered callback does not keep the tab layout alive; every callback does
   * nothing once it has been cleared.
   */
  public final WeakReference<TabLayout> layoutRef;

  public int scrollState;

  /**
   * State before the latest change, paired with scrollState to tell settling after a drag from
   * settling after being idle.
   */
  public int previousScrollState;

  public TabLayoutPageChangeListener(@NonNull TabLayout tabLayout) {
    layoutRef = new WeakReference<>(tabLayout);
    scrollState = 0;
    previousScrollState = 0;
  }

  @Override
  public void onPageScrollStateChanged(final int state) {
    // Shift before overwriting so the earlier state is still there for onPageScrolled and
    // onPageSelected.
    previousScrollState = scrollState;
    scrollState = state;
    final TabLayout tabLayout = layoutRef.get();
    if (tabLayout != null) {
      tabLayout.viewPagerScrollState = this.scrollState;
    }
  }

  @Override
  public void onPageScrolled(
      final int position, final float positionOffset, final int positionOffsetPixels) {
    final TabLayout tabLayout = layoutRef.get();
    if (tabLayout != null) {
      // Only update the text selection if we're not settling, or we are settling after
      // being dragged
      final boolean updateText =
              scrollState != 2 || previousScrollState == 1;
      // Update the indicator if we're not settling after being idle.
      final boolean updateIndicator =
              !(scrollState == 2 && previousScrollState == 0);
      tabLayout.setScrollPosition(
              position, positionOffset, updateText, updateIndicator, false);
    }
  }

  @Override
  public void onPageSelected(final int position) {
    final TabLayout tabLayout = layoutRef.get();
    // Skip when the tab is already selected or the page index has no matching tab.
    if (tabLayout != null
        && tabLayout.getSelectedTabPosition() != position
        && position < tabLayout.getTabCount()) {
      // Move the indicator only when idle, or when settling after being idle
      final boolean updateIndicator =
              scrollState == 0 || (scrollState == 2 && previousScrollState == 0);
      tabLayout.selectTab(
              position >= 0 && position < tabLayout.getTabCount()
                  ? (Tab) tabLayout.tabs.get(position)
                  : null,
              updateIndicator);
    }
  }
}

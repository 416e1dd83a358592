/*
 * Links a tab strip to a ViewPager2 in both directions. attach may run only once, after the pager
 * has an adapter. It registers a page-change callback that passes scroll state and position to the
 * TabLayout, adds a tab-selection listener bound to the pager, and hands a data-change observer
 * that refers to this mediator to the adapter. It then builds the tabs and scrolls the strip to
 * the current page. populateTabs rebuilds every tab from the adapter's item count, runs the
 * per-tab setup chosen by tabConfigurator, appends each tab to both the tab list and the strip
 * view, and finally selects the tab for the pager's current item.
 */
package app.tabs;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.banner.input.MixedCallback;
import app.databinding.FragmentOnboardingViewPagerBinding;
import app.databinding.NewBetBinding;
import app.databinding.TabbedPagerBinding;
import app.ui.listeners.DataChangeObserver;

import hu.meldalio.shopping.controls.GamblingToolbar;
import hu.meldalio.shopping.fragments.gambling.NewBetFragment;
import hu.meldalio.shopping.fragments.onboarding.OnboardingViewPagerFragment;
import hu.meldalio.shopping.views.home.BannerPagerView;

import java.util.ArrayList;

import androidx.viewbinding.ViewBinding;
import recycler.Adapter;
import runtime.Intrinsics;

/** Mediator to link a {@link TabLayout} with a {@link ViewPager2}. */
public final class TabLayoutMediator {

  @NonNull public final TabLayout tabLayout;

  @NonNull public final ViewPager2 viewPager;

  /**
   * Its kind picks the per-tab setup in populateTabs and its owner is cast to the type that setup
   * expects, so a mismatched pair fails with ClassCastException.
   */
  public final MixedCallback tabConfigurator;

  /**
   * Set only by attach, which refuses to run a second time once it is true.
   */
  public boolean attached;

  /**
   * Stays null until attach; while it is null, populateTabs only removes tabs.
   */
  @Nullable public Adapter adapter;

  public TabLayoutMediator(
          @NonNull TabLayout tabLayout,
          @NonNull ViewPager2 viewPager,
          @NonNull MixedCallback tabConfigurator) {
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.tabConfigurator = tabConfigurator;
  }

  /** Attaches the {@link TabLayout} to the {@link ViewPager2}. Must be called after ViewPager2 has an adapter set. */
  public void attach() {
    if (attached) {
      throw new IllegalStateException("TabLayoutMediator is already attached");
    }
    // The adapter is captured once here, and later rebuilds read this field rather than the pager.
    adapter = viewPager.getAdapter();
    if (adapter == null) {
      throw new IllegalStateException(
          "TabLayoutMediator attached before ViewPager2 has an adapter");
    }
    attached = true;
    // Add our custom OnPageChangeCallback to the ViewPager
    viewPager.registerOnPageChangeCallback(new TabLayoutPageChangeListener(tabLayout));
    // Now we'll add a tab selected listener bound to the ViewPager
    PagerTabSelectionListener tabSelectionListener = new PagerTabSelectionListener(viewPager);
    ArrayList selectedListeners = tabLayout.selectedListeners;
    if (!selectedListeners.contains(tabSelectionListener)) {
      selectedListeners.add(tabSelectionListener);
    }
    // Now we'll populate ourselves from the pager adapter and observe its data changes
    DataChangeObserver dataSetChangeObserver = new DataChangeObserver(1, this);
    adapter.mObservable.registerObserver(dataSetChangeObserver);
    // Runs after the listeners are registered, so the tabs it selects are already wired to the
    // pager.
    populateTabs();
    // Now update the scroll position to match the ViewPager's current item
    tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0, true, true, true);
  }

  public void populateTabs() {
    // Clearing first makes every call a full rebuild from the adapter count instead of adding more
    // tabs.
    tabLayout.removeAllTabs();
    if (adapter != null) {
      int adapterCount = adapter.getItemCount();
      ArrayList tabs = tabLayout.tabs;
      for (int i = 0; i < adapterCount; i++) {
        Tab tab = tabLayout.newTab();
        // Let the owner of the configurator set up the new tab
        switch (tabConfigurator.kind) {
          case 0:
            {
              ViewBinding binding = ((BannerPagerView) tabConfigurator.owner).get_binding();
              Intrinsics.checkNotNull(binding);
              TabbedPagerBinding pagerBinding = (TabbedPagerBinding) binding;
              pagerBinding.pager.showPage(tab.position);
              break;
            }
          case 15:
            {
              View toolbar = (GamblingToolbar) tabConfigurator.owner;
              String text;
              // Only index 1 gets the first string resource; every other index gets the second.
              if (i == 1) {
                text = toolbar.getContext().getString(2131952822);
              } else {
                text = toolbar.getContext().getString(2131952824);
              }
              if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(text)) {
                tab.view.setContentDescription(text);
              }
              tab.text = text;
              TabView tabView = tab.view;
              if (tabView != null) {
                tabView.update();
              }
              break;
            }
          case 17:
            {
              ViewBinding binding = ((NewBetFragment) tabConfigurator.owner).binding;
              Intrinsics.checkNotNull(binding);
              NewBetBinding newBetBinding = (NewBetBinding) binding;
              newBetBinding.viewPager.setCurrentItem(tab.position);
              break;
            }
          default:
            {
              ViewBinding binding = ((OnboardingViewPagerFragment) tabConfigurator.owner).binding;
              Intrinsics.checkNotNull(binding);
              FragmentOnboardingViewPagerBinding onboardingBinding =
                  (FragmentOnboardingViewPagerBinding) binding;
              onboardingBinding.pager.showPage(tab.position);
              break;
            }
        }
        // Append the tab, keeping the indicator position in step with the shifted tabs
        int position = tabs.size();
        if (tab.parent != tabLayout) {
          throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        tab.position = position;
        tabs.add(position, tab);
        int count = tabs.size();
        int newIndicatorPosition = -1;
        // Since position equals the old size, count is position + 1 and this loop runs zero times;
        // with 3 tabs, position 3 and count 4 start j at 4, and indicatorPosition becomes -1.
        for (int j = position + 1; j < count; j++) {
          if (((Tab) tabs.get(j)).position == tabLayout.indicatorPosition) {
            newIndicatorPosition = j;
          }
          ((Tab) tabs.get(j)).position = j;
        }
        tabLayout.indicatorPosition = newIndicatorPosition;
        TabView tabView = tab.view;
        tabView.setSelected(false);
        tabView.setActivated(false);
        int tabPosition = tab.position;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1);
        // When mode is 1 and tabGravity is 0, each tab gets width 0 and weight 1 so the tabs share
        // the strip equally; otherwise each tab wraps its content with no weight.
        if (tabLayout.mode == 1 && tabLayout.tabGravity == 0) {
          params.width = 0;
          params.weight = 1.0F;
        } else {
          params.width = -2;
          params.weight = 0.0F;
        }
        // The view is inserted at the tab's list position so the order of child views matches the
        // order of the tabs list.
        tabLayout.slidingTabIndicator.addView(tabView, tabPosition, params);
      }
      // Make sure we reflect the currently set ViewPager item
      if (adapterCount > 0) {
        int lastItem = tabLayout.getTabCount() - 1;
        // Clamps to the last tab: pager item 5 with 3 tabs gives lastItem 2 and selects tab 2.
        int currItem = Math.min(viewPager.getCurrentItem(), lastItem);
        // Selection is skipped when the matching tab is already selected.
        if (currItem != tabLayout.getSelectedTabPosition()) {
          tabLayout.selectTab(
              currItem >= 0 && currItem < tabLayout.getTabCount()
                  ? (Tab) tabs.get(currItem)
                  : null,
              true);
        }
      }
    }
  }
}

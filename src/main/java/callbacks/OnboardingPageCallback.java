/*
 * ViewPager2 calls onPageSelected on each page change; it compares the position with the last
 * index of the view model's items and sets one of two string resources on the binding's action
 * button.
 */
package callbacks;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.FragmentOnboardingViewPagerBinding;
import app.shopping.state.OnboardingViewModel;

import hu.meldalio.shopping.fragments.onboarding.OnboardingViewPagerFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Labels the onboarding pager's action button for the selected page.
 */
public final class OnboardingPageCallback extends ViewPager2.OnPageChangeCallback {
   public final OnboardingViewPagerFragment fragment;

   public OnboardingPageCallback(OnboardingViewPagerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onPageSelected(int position) {
         ViewBinding binding = fragment.binding;
         // Throws if the fragment's binding is null when a selection arrives.
         Intrinsics.checkNotNull(binding);
         FragmentOnboardingViewPagerBinding pagerBinding = (FragmentOnboardingViewPagerBinding)binding;
         String label;
         // The last page gets a different button label.
         if (position == CollectionsKt.getLastIndex(((OnboardingViewModel)fragment.getViewModel()).items)) {
            // With four items the last index is 3, so position 3 gets this string and positions 0
            // to 2 get the other.
            label = fragment.getString(2131952218);
         } else {
            label = fragment.getString(2131952558);
         }

         pagerBinding.actionButton.setText(label);
   }
}

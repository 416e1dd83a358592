/*
 * Inflates the onboarding pager's layout and binds its action button, pager, skip text and
 * position tabs by id. The constructor is private, so every instance comes from bind. bind stops
 * at the first view not found and throws a NullPointerException with its resource name, and
 * getRoot returns the root as a ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import hu.meldalio.shopping.R;

/**
 * Binding for the onboarding pager: the pages, their position tabs, the skip text and the action
 * button.
 */
public final class FragmentOnboardingViewPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private so that every instance is made by bind, which has checked all four views before
   * calling it.
   */
  private FragmentOnboardingViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ViewPager2 pager, @NonNull TextView skipText,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.pager = pager;
    this.skipText = skipText;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static FragmentOnboardingViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and leaves id on the view that failed. With actionButton and
    // pager found but skipText missing, the message names skipText and tabLayout is never
    // searched.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.skipText;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups have passed.
      return new FragmentOnboardingViewPagerBinding((ConstraintLayout) rootView, actionButton,
          pager, skipText, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

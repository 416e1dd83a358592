package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.controls.RadioGroupControl;
import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.LoadingView;
import androidx.viewbinding.ViewBinding;

/**
 * Form binding with two property items, a radio group, a bottom control, a loading view, an icon
 * and text, under a FrameLayout root.
 */
public final class SettingsFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BottomControlView bottomControl;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardPropertyItem firstItem;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RadioGroupControl radioGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardPropertyItem secondItem;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order. firstItem and secondItem share a type, as do
   * bodyText and titleText, so swapping either pair compiles.
   */
  public SettingsFormBinding(@NonNull FrameLayout rootView,
      @NonNull CardPropertyItem firstItem, @NonNull LinearLayout container,
      @NonNull BottomControlView bottomControl, @NonNull ConstraintLayout contentLayout,
      @NonNull CardPropertyItem secondItem, @NonNull RadioGroupControl radioGroup,
      @NonNull LoadingView loadingView, @NonNull ImageView iconImage,
      @NonNull ScrollView scrollView, @NonNull TextView bodyText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.container = container;
    this.bottomControl = bottomControl;
    this.contentLayout = contentLayout;
    this.secondItem = secondItem;
    this.radioGroup = radioGroup;
    this.loadingView = loadingView;
    this.iconImage = iconImage;
    this.scrollView = scrollView;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ScrollTextBinding implements ViewBinding {
  // Index of the layout variant bound here; every variant has the same root
  public final int variant;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView titleText;

  /**
   * variant is stored as given; no view field depends on its value.
   */
  public ScrollTextBinding(@NonNull ScrollView rootView, @NonNull TextView actionText,
      @NonNull TextView bodyText, @NonNull TextView footerText, @NonNull TextView titleText,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.actionText = actionText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Every branch returns rootView, so getRoot gives the same view for any variant. A variant
    // with a different root would need its own case.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}

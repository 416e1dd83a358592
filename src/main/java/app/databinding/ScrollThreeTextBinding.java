/*
 * Holder for three text views inside a ScrollView root, built only through its constructor, which
 * also records an integer variant.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ScrollThreeTextBinding implements ViewBinding {
  // Index of the layout variant bound here; every variant has the same root
  public final int variant;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView titleText;

  public ScrollThreeTextBinding(@NonNull ScrollView rootView, @NonNull TextView bodyText,
      @NonNull TextView footerText, @NonNull TextView titleText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Both branches return the same field, so the variant never changes the result: 0 and any
    // other number both give rootView.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}

/*
 * Holder for a price label and a total text under a ConstraintLayout root. It is built only
 * through its constructor, which stores the three views as given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PriceSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceTotal;

  /**
   * priceLabel and priceTotal are both TextView, so swapping the two arguments compiles and
   * silently puts each view in the other's field.
   */
  public PriceSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView priceLabel,
      @NonNull TextView priceTotal) {
    this.rootView = rootView;
    this.priceLabel = priceLabel;
    this.priceTotal = priceTotal;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

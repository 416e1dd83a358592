/*
 * Holds the five views of one balance row, filled once by the constructor, and getRoot returns the
 * row's constraint layout. Like the details page's binding, it does no lookup of its own, so its
 * builder supplies every view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding of one balance row with its starting amount (BalanceItemView kind 2 builds it from its
 * layout).
 */
public final class BalanceProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView amountTextView;

  /**
   * Text for the starting amount, kept apart from amountTextView so the row can show both amounts
   * at once.
   */
  @NonNull
  public final TextView initAmountTextView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  public BalanceProgressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelTextView,
      @NonNull TextView amountTextView, @NonNull TextView initAmountTextView,
      @NonNull LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.amountTextView = amountTextView;
    this.initAmountTextView = initAmountTextView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

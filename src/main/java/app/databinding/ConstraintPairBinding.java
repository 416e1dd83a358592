package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Two ConstraintLayout fields: a() returns rootView, never constraintSecond.
 */
public final class ConstraintPairBinding implements M0.a_2 {
  public final ConstraintLayout rootView;

  public final LinearLayout linearContainer;

  public final ConstraintLayout constraintSecond;

  public ConstraintPairBinding(ConstraintLayout rootView,
      LinearLayout linearContainer, ConstraintLayout constraintSecond) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.constraintSecond = constraintSecond;
  }

  @Override
  public final View a() {
    return rootView;
  }
}

/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, which a() returns.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootOnlyBinding implements M0.a_2 {
  public final ConstraintLayout rootView;

  public RootOnlyBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View a() {
    return rootView;
  }
}

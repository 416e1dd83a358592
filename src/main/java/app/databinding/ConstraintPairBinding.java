/*
 * Plain holder for a layout whose ConstraintLayout root contains a LinearLayout and a second
 * ConstraintLayout; it stores the three views given to the constructor and does no lookup itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Two ConstraintLayout fields: a() returns rootView, never lastDrawBetsRoot.
 */
public final class ConstraintPairBinding implements M0.a_2 {
  public final ConstraintLayout rootView;

  public final LinearLayout linearContainer;

  public final ConstraintLayout lastDrawBetsRoot;

  public ConstraintPairBinding(ConstraintLayout rootView,
      LinearLayout linearContainer, ConstraintLayout lastDrawBetsRoot) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.lastDrawBetsRoot = lastDrawBetsRoot;
  }

  @Override
  public final View a() {
    return rootView;
  }
}

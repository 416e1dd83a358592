/*
 * Holds a ConstraintLayout root and one ImageView together with an int variant fixed at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IndexedLayoutBinding implements M0.a_2 {
  /**
   * No range is checked; any int is stored as given.
   */
  public final int variant;

  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public IndexedLayoutBinding(ConstraintLayout rootView, ImageView imageView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public final View a() {
    // every variant shares the same root
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}

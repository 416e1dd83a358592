package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class FrameTextBinding implements M0.a_2 {
  public final FrameLayout rootView;

  public final TextView textFirst;

  public final TextView textSecond;

  /**
   * Both texts share a type, so argument order alone decides which field holds which view.
   */
  public FrameTextBinding(FrameLayout rootView, TextView textFirst,
      TextView textSecond) {
    this.rootView = rootView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  public final View a() {
    return rootView;
  }
}

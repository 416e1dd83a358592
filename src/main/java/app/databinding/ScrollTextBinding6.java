package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollTextBinding6 implements M0.a_2 {
  public final ScrollView rootView;

  public final TextView textFirst;

  public final TextView textSecond;

  public ScrollTextBinding6(ScrollView rootView, TextView textFirst,
      TextView textSecond) {
    this.rootView = rootView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  /**
   * Returns the ScrollView itself rather than either of its text fields.
   */
  @Override
  public final View a() {
    return rootView;
  }
}

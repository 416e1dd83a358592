package app.databinding;

import android.view.View;
import android.widget.ScrollView;

public final class ScrollHostBinding implements M0.a_2 {
  public final ScrollView rootView;

  /**
   * Stored as given, null included. Nothing in this class calls it.
   */
  public final ContentCallback callback;

  public ScrollHostBinding(ScrollView rootView, ContentCallback callback) {
    this.rootView = rootView;
    this.callback = callback;
  }

  @Override
  public final View a() {
    return rootView;
  }
}

/*
 * Builds and holds the scroll_text_6 layout: a ScrollView root with two TextViews. inflate creates
 * the tree unattached, adds it to the parent when asked, and passes it to bind. bind looks up the
 * two texts in order and either returns the holder or throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import hu.meldalio.shopping.R;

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

  @Override
  public final View a() {
    return rootView;
  }

  public static ScrollTextBinding6 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.scroll_text_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScrollTextBinding6 bind(View rootView) {
    int id = R.id.textFirst;
    TextView textFirst = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (textFirst != null) {
      id = R.id.textSecond;
      TextView textSecond = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textSecond != null) {
        return new ScrollTextBinding6((ScrollView) rootView, textFirst, textSecond);
      }
    }
    // id is textFirst's when the first lookup failed, and textSecond's when only the second one
    // did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

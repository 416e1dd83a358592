/*
 * Holds a FrameLayout root with two TextViews and builds it from the frame_text layout. inflate
 * creates the view tree unattached, adds it to the parent when asked, and passes it to bind. bind
 * looks both text views up by id and either returns the holder or throws naming the id that was
 * not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import hu.meldalio.shopping.R;

public final class FrameTextBinding implements M0.a_2 {
  public final FrameLayout rootView;

  public final TextView textFirst;

  public final TextView textSecond;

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

  public static FrameTextBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static FrameTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view as the layout
    // root; attachToParent true with a null parent throws from parent.addView.
    View root = inflater.inflate(R.layout.frame_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrameTextBinding bind(View rootView) {
    int id = R.id.textFirst;
    TextView textFirst = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (textFirst != null) {
      id = R.id.textSecond;
      TextView textSecond = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textSecond != null) {
        return new FrameTextBinding((FrameLayout) rootView, textFirst, textSecond);
      }
    }
    // id still holds the lookup that failed: textFirst's id if the first lookup returned null,
    // otherwise textSecond's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

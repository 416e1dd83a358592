/*
 * Inflates or binds the confirm dialog's layout and holds its ScrollView root with four TextViews.
 * inflate always inflates without attaching, then adds the root to parent itself when asked, and
 * hands the result to bind. bind looks the four children up in order and fails on the first one
 * that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

/**
 * Binding of the confirm dialog (layout scroll_text_5): title, body and the two buttons.
 */
public final class ScrollTextBinding5 implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView negativeButton;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private ScrollTextBinding5(@NonNull ScrollView rootView, @NonNull TextView titleText,
      @NonNull TextView bodyText, @NonNull TextView positiveButton,
      @NonNull TextView negativeButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollTextBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scroll_text_5, parent, false);
    if (attachToParent) {
      // A call with attachToParent true needs a non-null parent, even though the parameter is
      // marked nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollTextBinding5 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to one shared error path. id always holds the last id tried, so
    // the message names the view that was missing: a missing bodyText reports the resource name of
    // R.id.bodyText.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }
      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }
      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }
      // The root is cast without a check, so a root that is not a ScrollView throws a
      // ClassCastException.
      return new ScrollTextBinding5((ScrollView) rootView, titleText, bodyText, positiveButton,
          negativeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a settings form layout whose FrameLayout root holds a scroll view, a content layout, an
 * icon, title and body texts, two property items, a radio group, a container, a bottom control and
 * a loading view. inflate creates the layout detached, optionally adds it to the parent, and hands
 * it to bind. bind resolves all eleven descendants through the shared required helper and throws
 * on the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.controls.RadioGroupControl;
import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.LoadingView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

public final class SettingsFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BottomControlView bottomControl;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardPropertyItem firstItem;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RadioGroupControl radioGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardPropertyItem secondItem;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView titleText;

  public SettingsFormBinding(@NonNull FrameLayout rootView,
      @NonNull CardPropertyItem firstItem, @NonNull LinearLayout container,
      @NonNull BottomControlView bottomControl, @NonNull ConstraintLayout contentLayout,
      @NonNull CardPropertyItem secondItem, @NonNull RadioGroupControl radioGroup,
      @NonNull LoadingView loadingView, @NonNull ImageView iconImage,
      @NonNull ScrollView scrollView, @NonNull TextView bodyText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.container = container;
    this.bottomControl = bottomControl;
    this.contentLayout = contentLayout;
    this.secondItem = secondItem;
    this.radioGroup = radioGroup;
    this.loadingView = loadingView;
    this.iconImage = iconImage;
    this.scrollView = scrollView;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static SettingsFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root. If attachToParent is true and
    // parent is null, the call throws NullPointerException.
    View root = inflater.inflate(R.layout.settings_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsFormBinding bind(View rootView) {
    // Java evaluates arguments left to right, so the lookups run from firstItem through titleText
    // in that order, and the first absent view stops the rest. The type of each result is inferred
    // from the constructor parameter it fills.
    return new SettingsFormBinding((FrameLayout) rootView, required(rootView, R.id.firstItem), required(rootView, R.id.container),
        required(rootView, R.id.bottomControl), required(rootView, R.id.contentLayout), required(rootView, R.id.secondItem),
        required(rootView, R.id.radioGroup), required(rootView, R.id.loadingView), required(rootView, R.id.iconImage),
        required(rootView, R.id.scrollView), required(rootView, R.id.bodyText), required(rootView, R.id.titleText));
  }

  /**
   * T is inferred at the call site. A view with the right id but the wrong class therefore fails
   * with a ClassCastException in bind, where the result is passed on as T, not inside this method.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message uses the same prefix and full resource name format as the other bindings' bind
      // methods.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}

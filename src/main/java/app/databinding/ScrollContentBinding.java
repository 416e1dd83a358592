/*
 * View binding for a scrolling page with an image, a title and a body text. inflate builds the
 * layout and optionally attaches it. bind checks five descendants in a fixed order, keeps three of
 * them, and throws on the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollContentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentTitle;

  public ScrollContentBinding(@NonNull ScrollView rootView, @NonNull ImageView contentImage,
      @NonNull TextView contentTitle, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.contentTitle = contentTitle;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand still gives the root
    // LayoutParams from the parent, and returns the layout root rather than the parent. If
    // attachToParent is true and parent is null, the call throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.scroll_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing the result. Breaking out of this block therefore
    // leaves id holding the first view that was not found, which the code after the block turns
    // into the error message.
    missingId: {
      // The two layouts are only required to be present; they are not kept
      id = 2131362099;
      ConstraintLayout contentFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131362756;
      // Because the lookups run in this order, when both the image and the title are absent the
      // error names the image's id and never the title's.
      ImageView contentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = 2131362757;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362759;
      TextView contentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = 2131362760;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // This point is reached only when all five lookups succeed. The root is cast to ScrollView,
      // so a different root type throws ClassCastException.
      return new ScrollContentBinding((ScrollView) rootView, contentImage, contentTitle,
          contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds and holds the relative_detail layout: a RelativeLayout root with ten children, among them
 * two cards, two scroll views, four text views and a loading view. inflate creates the tree
 * unattached, adds it to the parent when asked, and passes it to bind. bind looks up the ten
 * children one by one inside a labeled block. It either constructs the holder or leaves the block
 * to throw NullPointerException with the failing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

import hu.meldalio.shopping.views.LoadingView;

public final class RelativeDetailBinding implements M0.a_2 {
  public final RelativeLayout rootView;

  public final CardView cardFirst;

  public final LinearLayout linearContainer;

  public final ScrollView scrollFirst;

  public final ScrollView scrollSecond;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final CardView cardSecond;

  public final LoadingView loadingView;

  public final TextView textFourth;

  /**
   * Parameters follow field order, with textFourth last after loadingView; the four TextView
   * parameters share a type, so a swap compiles.
   */
  public RelativeDetailBinding(RelativeLayout rootView, CardView cardFirst,
      LinearLayout linearContainer, ScrollView scrollFirst,
      ScrollView scrollSecond, TextView textFirst, TextView textSecond,
      TextView textThird, CardView cardSecond, LoadingView loadingView,
      TextView textFourth) {
    this.rootView = rootView;
    this.cardFirst = cardFirst;
    this.linearContainer = linearContainer;
    this.scrollFirst = scrollFirst;
    this.scrollSecond = scrollSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.cardSecond = cardSecond;
    this.loadingView = loadingView;
    this.textFourth = textFourth;
  }

  @Override
  public final View a() {
    return rootView;
  }

  public static RelativeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.relative_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RelativeDetailBinding bind(View rootView) {
    // The first view not found is named in the exception.
    int id;
    // Any break missingId skips the return at the end of the block and falls through to the throw.
    // Lookup order decides which id is reported: if both scrollSecond and textThird are absent,
    // scrollSecond is named.
    missingId: {
      id = R.id.cardFirst;
      CardView cardFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardFirst == null) {
        break missingId;
      }
      id = R.id.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }
      id = R.id.scrollFirst;
      ScrollView scrollFirst = ViewBindings.findChildViewById(rootView, id);
      if (scrollFirst == null) {
        break missingId;
      }
      id = R.id.scrollSecond;
      ScrollView scrollSecond = ViewBindings.findChildViewById(rootView, id);
      if (scrollSecond == null) {
        break missingId;
      }
      id = R.id.textFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }
      id = R.id.textSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }
      id = R.id.textThird;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }
      id = R.id.cardSecond;
      CardView cardSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.textFourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }
      // Reached only when all ten lookups returned non-null; the cast needs the root to be a
      // RelativeLayout.
      return new RelativeDetailBinding((RelativeLayout) rootView, cardFirst, linearContainer, scrollFirst, scrollSecond, textFirst, textSecond, textThird, cardSecond, loadingView, textFourth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

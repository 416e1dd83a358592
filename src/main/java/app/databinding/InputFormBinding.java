/*
 * Builds and holds the views of the fragment_input_form layout: a ConstraintLayout root with three
 * property items, an icon, two text views, a text input, two cards, a scroll view, a list and two
 * plain views. inflate creates the tree unattached, adds it to the parent when asked, and then
 * calls bind. bind resolves every child through required, which throws NullPointerException naming
 * the resource of any id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.controls.TextInputView;
import hu.meldalio.shopping.views.BackgroundCardView;

public final class InputFormBinding implements M0.a_2 {
  public final ConstraintLayout rootView;

  public final CardPropertyItem propertyItem1;

  public final ImageView icon;

  public final TextView textFirst;

  public final CardPropertyItem propertyItem2;

  public final TextInputView textInput;

  public final CardView cardFirst;

  public final BackgroundCardView backgroundCard;

  public final CardPropertyItem propertyItem3;

  public final ScrollView scrollContent;

  public final TextView textSecond;

  public final RecyclerView listView;

  /**
   * Typed only as View, so any view class found under its id is accepted for this field and for
   * searchResultsContainer.
   */
  public final View searchView;

  public final View searchResultsContainer;

  public InputFormBinding(ConstraintLayout rootView,
      CardPropertyItem propertyItem1, ImageView icon,
      TextView textFirst, CardPropertyItem propertyItem2,
      TextInputView textInput, CardView cardFirst,
      BackgroundCardView backgroundCard, CardPropertyItem propertyItem3,
      ScrollView scrollContent, TextView textSecond,
      RecyclerView listView, View searchView, View searchResultsContainer) {
    this.rootView = rootView;
    this.propertyItem1 = propertyItem1;
    this.icon = icon;
    this.textFirst = textFirst;
    this.propertyItem2 = propertyItem2;
    this.textInput = textInput;
    this.cardFirst = cardFirst;
    this.backgroundCard = backgroundCard;
    this.propertyItem3 = propertyItem3;
    this.scrollContent = scrollContent;
    this.textSecond = textSecond;
    this.listView = listView;
    this.searchView = searchView;
    this.searchResultsContainer = searchResultsContainer;
  }

  @Override
  public final View a() {
    return rootView;
  }

  public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attach is false here and addView is done separately, so with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InputFormBinding bind(View rootView) {
    // Arguments are evaluated left to right, so the first absent id in this list is the one named
    // in the exception. Ids are matched to constructor parameters purely by position:
    // zonesMaxLength fills propertyItem1, and zonesResultsContainer fills searchResultsContainer.
    return new InputFormBinding((ConstraintLayout) rootView, required(rootView, R.id.zonesMaxLength),
        required(rootView, R.id.zonesMyLocation), required(rootView, R.id.zonesNext), required(rootView, R.id.zonesOperationHours),
        required(rootView, R.id.zonesTextInput), required(rootView, R.id.zonesCard), required(rootView, R.id.zonesBackgroundCard),
        required(rootView, R.id.zonesCode), required(rootView, R.id.zonesDetails), required(rootView, R.id.zonesInfo),
        required(rootView, R.id.zonesResults), required(rootView, R.id.zonesSearch), required(rootView, R.id.zonesResultsContainer));
  }

  /**
   * T is inferred from the constructor parameter each call feeds. A view found under an id but of
   * another class therefore fails with ClassCastException at the call in bind, not inside this
   * method.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}

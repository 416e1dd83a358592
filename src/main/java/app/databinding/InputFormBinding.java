package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.controls.TextInputView;
import hu.meldalio.shopping.views.BackgroundCardView;

/**
 * a() returns the ConstraintLayout root, not scrollContent or listView.
 */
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
   * Twelve views in positional order, with the three CardPropertyItems interleaved among other
   * views. Swapping two same-typed arguments compiles but binds the wrong view.
   */
  public InputFormBinding(ConstraintLayout rootView,
      CardPropertyItem propertyItem1, ImageView icon,
      TextView textFirst, CardPropertyItem propertyItem2,
      TextInputView textInput, CardView cardFirst,
      BackgroundCardView backgroundCard, CardPropertyItem propertyItem3,
      ScrollView scrollContent, TextView textSecond,
      RecyclerView listView) {
    // Every field is assigned once, and no argument is null-checked.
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
  }

  @Override
  public final View a() {
    return rootView;
  }
}

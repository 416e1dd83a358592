/*
 * Abstract binding that exposes a card view, its previous and next image buttons, a title text and
 * a ticket container as final public fields. Its static inflate loads the new-bet ticket layout.
 * Concrete subclasses such as GamblingTicketBinding add the update logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import Y.DataBindingComponent;
import Y.ViewDataBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.views.BackgroundCardView;

public abstract class AbstractCardBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final BackgroundCardView cardView;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final TextView ticketTitle;

  @NonNull
  public final LinearLayout ticketContainer;

  /**
   * Arguments arrive in the order card, prev, container, next, title, not in field order. Because
   * prevButton and nextButton are both ImageView, a caller that swaps them still compiles but
   * wires the wrong buttons.
   */
  public AbstractCardBinding(DataBindingComponent _bindingComponent, View _root,
      BackgroundCardView cardView, ImageView prevButton, LinearLayout ticketContainer,
      ImageView nextButton, TextView ticketTitle) {
    super(0, _root, _bindingComponent);
    this.cardView = cardView;
    this.prevButton = prevButton;
    this.ticketContainer = ticketContainer;
    this.nextButton = nextButton;
    this.ticketTitle = ticketTitle;
  }

  /** A new bet's ticket page (NewBetTicketFragment): GamblingTicketBinding through the mapper. */
  public static AbstractCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_new_bet_ticket, root, attachToRoot, null);
  }
}

/*
 * Holds the views of a card layout with a radio group: the constructor stores the card root and
 * the radio control, and a() hands the card back as the root.
 */
package app.databinding;

import android.view.View;

import hu.meldalio.shopping.controls.RadioGroupControl;
import hu.meldalio.shopping.views.BackgroundCardView;

public final class CardRadioBinding implements M0.a_2 {
  public final BackgroundCardView rootView;

  public final RadioGroupControl radioGroup;

  public CardRadioBinding(BackgroundCardView rootView,
      RadioGroupControl radioGroup) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
  }

  @Override
  public final View a() {
    return rootView;
  }
}

/*
 * Creates the number cells for TwoNumbersView's two grids. Each create call builds a new
 * LottoNumberView in the owner's context with a fixed background drawable. Kind 0, kind 1 and any
 * other value all lead to identical cells.
 */
package app.gambling.ui;

import android.content.Context;

import app.functions.Action;

import hu.meldalio.shopping.views.gambling.LottoNumberView;

public final class TwoNumbersCellFactory implements Action {
   /**
    * Selects the switch branch; TwoNumbersView passes 0 for its first list and 1 for its second.
    */
   public final int kind;
   public final TwoNumbersView owner;

   public TwoNumbersCellFactory(TwoNumbersView owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object create() {
      switch (this.kind) {
      case 0: {
         Context context = this.owner.getContext();
         LottoNumberView view = new LottoNumberView(context, null, 6);
         view.setBackground(2131230886);
         return view;
      }
      default: {
         Context context = this.owner.getContext();
         LottoNumberView view = new LottoNumberView(context, null, 6);
         view.setBackground(2131230886);
         return view;
      }
      }
   }
}

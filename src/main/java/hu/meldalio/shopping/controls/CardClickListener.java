package hu.meldalio.shopping.controls;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A card row's tap: the row's item-selected listener gets the row (cases 18 and 19 of
 * app.gambling.ui.ClickDispatcher, which delegate here).
 */
public final class CardClickListener implements View.OnClickListener {
    public final View card;

    public CardClickListener(View card) {
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        Function1 listener = card instanceof CardMenuView ? ((CardMenuView) card).itemSelectedListener
                : ((CardLinkView) card).itemSelectedListener;
        if (listener != null) {
            listener.invoke(card);
        }
    }
}

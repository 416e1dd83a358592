/*
 * Forwards a game card's click to the card's current item-selected listener, with the game
 * captured at construction.
 */
package app.gambling.ui;

import android.view.View;

import hu.meldalio.shopping.models.gambling.GamblingInfoItem;

import kotlin.jvm.functions.Function1;

/** A game card's click (kind 6 of app.decoration.DispatchClickListener, which delegates here): reports the card's game. */
public final class GamblingInfoCardClickListener implements View.OnClickListener {
    public final GamblingInfoCardView target;
    public final GamblingInfoItem item;

    public GamblingInfoCardClickListener(GamblingInfoCardView target, GamblingInfoItem item) {
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so a listener set later is used; with none set, the click is
        // ignored.
        Function1 listener = target.itemSelectedListener;
        if (listener != null) {
            listener.invoke(item);
        }
    }
}

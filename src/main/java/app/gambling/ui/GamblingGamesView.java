package app.gambling.ui;

import android.content.Context;

import app.decoration.BindableLayout;

import hu.meldalio.shopping.models.gambling.GamblingInfoItem;

/**
 * One game of the lottery main page's list (missing from the tree, written from its callers): the
 * game's card, whose selection opens the game's details through this view's navigation host.
 */
public final class GamblingGamesView extends BindableLayout<GamblingInfoItem> {
    public final GamblingInfoCardView card;

    public GamblingGamesView(Context context) {
        super(context, null, 0);
        card = new GamblingInfoCardView(context, null, 0);
        card.setItemSelectedListener(new GamblingGameSelectedCallback(this));
        addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bind(GamblingInfoItem model) {
        card.bind(model);
    }
}

package app.ui;

import android.view.View;

import app.functions.TextChangeListener;

/**
 * A card menu row's tap (the merged ItemClickListener's type 2 as CardMenuItemView uses it): the
 * row's selected listener gets the position fixed when the row was bound; none set, nothing.
 */
public final class CardMenuItemClickListener implements View.OnClickListener {
    public final CardMenuItemView owner;
    public final int position;

    public CardMenuItemClickListener(CardMenuItemView owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TextChangeListener listener = owner.itemSelectedListener;
        if (listener != null) {
            listener.accept(position);
        }
    }
}

package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A menu card's tap (ItemClickListener kind 2, moved here; the merged case delegates): the
 * card's listener gets the card's position.
 */
public final class CardMenuItemClickListener implements View.OnClickListener {
    public final CardMenuItemView source;
    public final int position;

    public CardMenuItemClickListener(CardMenuItemView source, int position) {
        this.source = source;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Function1 listener = source.itemSelectedListener;
        if (listener != null) {
            listener.invoke(this.position);
        }
    }
}

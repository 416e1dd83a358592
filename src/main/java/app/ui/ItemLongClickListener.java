/*
 * Long-click handler for a CardMenuItemView row that passes its row index (key) to the owner's
 * longClickListener.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final CardMenuItemView owner;

    public ItemLongClickListener(CardMenuItemView owner, int key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final boolean onLongClick(View v) {
        Function1 callback = owner.longClickListener;
        if (callback != null) {
            callback.invoke(key);
        }
        // Returns true even when no callback is set, so the long press always counts as handled.
        return true;
    }

    public final int key;
}

package app.ui;

import android.view.View;

import app.functions.TextChangeListener;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final CardMenuItemView owner;

    public ItemLongClickListener(CardMenuItemView owner, int key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final boolean onLongClick(View v) {
        TextChangeListener callback = owner.longClickListener;
        if (callback != null) {
            callback.accept(key);
        }
        return true;
    }

    public final int key;
}

package app.support;

import android.view.View;

/**
 * The click listener ItemAdapter sets on a bound item (the last kind of
 * app.decoration.ItemClickListener, which delegates here): reports the item at the position fixed
 * when the listener is created.
 */
public final class ItemAdapterClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final int position;

    public ItemAdapterClickListener(ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // For this type the adapter listener is required, and the position must still be a
        // valid index into items at click time.
        adapter.listener.invoke(adapter.items.get(this.position));
    }
}

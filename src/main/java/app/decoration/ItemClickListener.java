/*
 * Hands an item's position to the matching list or menu handler when its view is clicked; type
 * picks how source is cast and whether a nullable listener is called directly or a dedicated
 * listener is built around source and position.
 */
package app.decoration;

import android.view.View;

import app.purchase.ui.CardMenuItemView;
import app.support.ItemAdapter;

import functions.ResultCallback;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object source;
    public final int position;

    public ItemClickListener(Object source, int position, int type) {
        this.type = type;
        this.source = source;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // A null listener means the click is ignored; position is boxed to an Integer when
                // passed.
                ResultCallback listener = ((CardMenuListener) this.source).listener;
                if (listener != null) {
                    listener.invoke(this.position);
                }
                return;
            }
            case 1: {
                // This CardMenuItemView is the app.purchase.ui class; type 2 uses the separate
                // app.ui class of the same simple name.
                ResultCallback listener = ((CardMenuItemView) this.source).listener;
                if (listener != null) {
                    listener.invoke(this.position);
                }
                return;
            }
            case 2: {
                new app.ui.CardMenuItemClickListener((app.ui.CardMenuItemView) this.source, this.position).onClick(view);
                return;
            }
            // Every type other than 0, 1 and 2 treats source as an ItemAdapter.
            default: {
                new app.support.ItemAdapterClickListener((ItemAdapter) this.source, this.position).onClick(view);
                return;
            }
        }
    }
}

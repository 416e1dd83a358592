package app.support;

import android.view.View;

import app.decoration.BindableLayout;
import recycler.TextValueHolder;

public final class ItemViewHolder extends TextValueHolder {
    /**
     * Null until ItemAdapter.createViewHolder sets it right after construction.
     */
    public BindableLayout itemView;

    public ItemViewHolder(View view) {
        super(view);
    }
}

/*
 * View holder whose BindableLayout field hides the base itemView; ItemAdapter assigns it after
 * construction.
 */
package app.support;

import android.view.View;

import app.decoration.BindableLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ItemViewHolder extends ViewHolder {
    public BindableLayout itemView;

    public ItemViewHolder(View view) {
        super(view);
    }
}

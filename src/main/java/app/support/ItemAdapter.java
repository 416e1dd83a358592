/*
 * RecyclerView adapter that shows each list element in a BindableLayout made by the supplied
 * factory, binds the element twice, through bind and through bindItem with its position, and
 * attaches a click listener only when a callback was given.
 */
package app.support;

import android.view.ViewGroup;

import java.util.List;

import app.decoration.BindableLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends Adapter {
    public final List items;
    public final Function1 listener;
    public final Function0 viewFactory;

    /**
     * The list is stored, not copied, so later changes to it must be followed by the usual adapter
     * notifications.
     */
    public ItemAdapter(List list, Function1 resultCallback, Function0 action) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        this.listener = resultCallback;
        this.viewFactory = action;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder textValueHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) textValueHolder;
        List list = this.items;
        Object obj = list.get(position);
        BindableLayout bindableLayout = itemViewHolder.itemView;
        bindableLayout.bind(obj);
        bindableLayout.bindItem(position, list.get(position));
        if (this.listener != null) {
            // The listener captures the position at bind time, not a position looked up at click
            // time.
            bindableLayout.setOnClickListener(new ItemAdapterClickListener(this, position));
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BindableLayout bindableLayout = (BindableLayout) this.viewFactory.invoke();
        Intrinsics.checkNotNullParameter(bindableLayout, "genericItemView");
        ItemViewHolder itemViewHolder = new ItemViewHolder(bindableLayout);
        // Needed because ItemViewHolder declares its own itemView field that the super constructor
        // does not fill, and onBindViewHolder reads that field.
        itemViewHolder.itemView = bindableLayout;
        return itemViewHolder;
    }
}

package app.support;

import android.view.ViewGroup;

import java.util.List;

import app.decoration.BindableLayout;
import app.decoration.ItemClickListener;
import functions.Action;
import functions.ResultCallback;
import recycler.TextValueHolder;
import recycler.ViewAdapter;
import runtime.NullChecks;

public final class ItemAdapter extends ViewAdapter {
    /**
     * Kept by reference, so later changes to the list show in the count and the next bind.
     */
    public final List items;
    public final ResultCallback listener;
    public final Action viewFactory;

    public ItemAdapter(List list, ResultCallback resultCallback, Action action) {
        NullChecks.checkParameterNotNull(list, "list");
        this.items = list;
        this.listener = resultCallback;
        this.viewFactory = action;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void bindViewHolder(TextValueHolder textValueHolder, int position) {
        // The cast requires holders made by this adapter's createViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) textValueHolder;
        List list = this.items;
        Object obj = list.get(position);
        BindableLayout bindableLayout = itemViewHolder.itemView;
        bindableLayout.bind(obj);
        bindableLayout.bindPosition(position, list.get(position));
        // Each bind captures the current position in a new click listener. When no callback was
        // given, no click listener is ever set.
        if (this.listener != null) {
            bindableLayout.setOnClickListener(new ItemClickListener(this, position, 3));
        }
    }

    @Override
    public final TextValueHolder createViewHolder(ViewGroup viewGroup, int viewType) {
        NullChecks.checkParameterNotNull(viewGroup, "parent");
        // The factory must return a BindableLayout; a null fails the check below.
        BindableLayout bindableLayout = (BindableLayout) this.viewFactory.invoke();
        NullChecks.checkParameterNotNull(bindableLayout, "genericItemView");
        ItemViewHolder itemViewHolder = new ItemViewHolder(bindableLayout);
        itemViewHolder.itemView = bindableLayout;
        return itemViewHolder;
    }
}

/*
 * Renders one card menu row from a CardMenuItem. bindItem shows a separator on every row but the
 * first, shows or hides the icon, sets the title, and attaches click and long-click handlers that
 * carry the row index. The long-click handler reads longClickListener at the moment of the press,
 * so a listener set after binding still takes effect.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.databinding.ItemSeparatorBinding;

import app.decoration.BindableLayout;

import kotlin.jvm.functions.Function1;

import hu.meldalio.shopping.models.CardMenuItem;

import kotlin.jvm.internal.Intrinsics;

public final class CardMenuItemView extends BindableLayout {

    public Function1 itemSelectedListener;
    public final ItemSeparatorBinding binding;

    public Function1 longClickListener;

    public CardMenuItemView(Context context) {
        super(context, null, 0);
        this.binding = ItemSeparatorBinding.inflate(com.bumptech.glide.d_2.m(context), this);
    }

    @Override
    public final void bindItem(int index, Object item) {
        CardMenuItem model = (CardMenuItem) item;
        Intrinsics.checkNotNullParameter(model, "model");
        ItemSeparatorBinding binding = this.getBinding();
        // Index 0 hides the separator, and GONE means it takes no space; index 1 and above show
        // it.
        binding.separator.setVisibility(index > 0 ? View.VISIBLE : View.GONE);
        Number value = model.getIcon();
        ImageView imageView = this.binding.icon;
        // The image resource is set only for a non-null icon. Without an icon the old image stays
        // in place, but the view is hidden just below.
        if (value != null) {
            imageView.setImageResource(value.intValue());
        }
        imageView.setVisibility(model.getIcon() == null ? View.GONE : View.VISIBLE);
        binding.titleText.setText(model.getTitle());
        View content = binding.content;
        // New listeners are made on every bind, so each one captures this bind's index rather than
        // an earlier one.
        content.setOnClickListener(new CardMenuItemClickListener(this, index));
        content.setOnLongClickListener(new ItemLongClickListener(this, index));
    }

    public final ItemSeparatorBinding getBinding() {
        return this.binding;
    }

    public final void setItemSelectedListener(Function1 textChangeListener) {
        itemSelectedListener = textChangeListener;
    }

    public final void setLongClickListener(Function1 textChangeListener) {
        longClickListener = textChangeListener;
    }
}

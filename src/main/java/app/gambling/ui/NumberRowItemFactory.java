/*
 * Creates a new row-item view on each invoke, picking the view type by kind and taking its Context
 * from target, which must be the class the kind expects or the cast throws.
 */
package app.gambling.ui;

import android.content.Context;

import app.binding.LottoNumberBinding;

import hu.meldalio.shopping.views.gambling.LottoNumberView;

import kotlin.jvm.functions.Function0;

/**
 * The kinds of the merged item-view factory app/gambling/ui/ViewFactory2 that the summary's
 * ticket rows use (that class's kinds 6 and 7 delegate here): 6 a NumbersRowView's numbers, 7 a
 * NumbersTableView2's rows.
 */
public final class NumberRowItemFactory implements Function0<Object> {
    public final int kind;
    public final Object target;

    public NumberRowItemFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6: {
                Context context = ((NumbersRowView) this.target).getContext();
                LottoNumberView lottoNumberView = new LottoNumberView(context, null, 6);
                lottoNumberView.setBackground(2131230886);
                return lottoNumberView;
            }
            case 7: {
                Context context = ((NumbersTableView2) this.target).getContext();
                ItemViewHolder itemViewHolder = new ItemViewHolder(context, 1);
                // Works only if holder type 1 yields a LottoNumberBinding; otherwise this cast
                // throws.
                LottoNumberBinding itemViewBinding = (LottoNumberBinding) itemViewHolder.getBinding();
                // Shares kind 6's background value; the date text and icon below get a second,
                // common resource id.
                itemViewBinding.numberView.setBackground(2131230886);
                itemViewBinding.dateText.setBackgroundResource(2131230884);
                itemViewBinding.iconView.setBackgroundResource(2131230884);
                return itemViewHolder;
            }
            // Kinds other than 6 and 7 fail here at invoke time, not at construction.
            default:
                throw new IllegalArgumentException("Unknown kind: " + kind);
        }
    }
}

package app.gambling.ui;

import android.content.Context;

import hu.meldalio.shopping.views.gambling.LottoNumberView;

import kotlin.jvm.functions.Function0;

/**
 * The kinds of the merged item-view factory app/gambling/ui/ViewFactory2 that the saved
 * favourites' rows use (that class's kinds 0 and 1 delegate here): 0 a FavouriteNumbersView's
 * numbers, 1 a FavouriteNumbersHeaderView's rows.
 */
public final class FavouriteNumbersItemFactory implements Function0<Object> {
    public final int kind;
    public final Object target;

    public FavouriteNumbersItemFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                Context context = ((FavouriteNumbersView) this.target).getContext();
                return new LottoNumberView(context, null, 6);
            }
            case 1: {
                Context context = ((FavouriteNumbersHeaderView) this.target).getContext();
                return new ItemViewHolder(context, 1);
            }
            default:
                throw new IllegalArgumentException("Unknown kind: " + kind);
        }
    }
}

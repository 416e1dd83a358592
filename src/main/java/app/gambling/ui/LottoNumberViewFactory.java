/*
 * Builds the item views for the two number lists of FavouriteSplitNumbersView. create returns a
 * new LottoNumberView using the owner's context, no attributes and 6 as the third argument.
 * Variant 0 and every other value take separate switch branches but produce the same kind of view.
 */
package app.gambling.ui;

import android.content.Context;

import app.functions.Action;

import hu.meldalio.shopping.views.gambling.LottoNumberView;

import kotlin.jvm.internal.Intrinsics;

public final class LottoNumberViewFactory implements Action {
    public final int variant;
    public final FavouriteSplitNumbersView owner;

    public LottoNumberViewFactory(FavouriteSplitNumbersView favouriteSplitNumbersView, int i) {
        this.variant = i;
        this.owner = favouriteSplitNumbersView;
    }

    @Override
    public final Object create() {
        switch (this.variant) {
            case 0:
                Context context = this.owner.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                return new LottoNumberView(context, null, 6);
            default:
                Context context2 = this.owner.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                return new LottoNumberView(context2, null, 6);
        }
    }
}

/*
 * Supplies new LottoNumberView cells, built with the owner's context, to PickedNumbersView's
 * adapters. The kind value chooses a branch, but both branches build the same view with the same
 * arguments, so the result does not depend on kind.
 */
package app.gambling.ui;

import android.content.Context;

import app.functions.Action;
import kotlin.jvm.internal.Intrinsics;

import hu.meldalio.shopping.views.gambling.LottoNumberView;

public final class NumberSlotViewFactory implements Action {
    public final int kind;
    public final PickedNumbersView owner;

    public NumberSlotViewFactory(PickedNumbersView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // app.functions.Action
    public final Object create() {
        switch (this.kind) {
            case 0:
                {
                    Context context = this.owner.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    return new LottoNumberView(context, null, 6);
                }
            default:
                {
                    Context context = this.owner.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    return new LottoNumberView(context, null, 6);
                }
        }
    }
}

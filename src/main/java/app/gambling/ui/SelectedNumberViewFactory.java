/*
 * Supplies new LottoNumberView cells, built with the owner's context, to LottoNumbersView's
 * adapters. LottoNumbersView passes kind 0 for its 14-number layout and 1 otherwise, but both
 * branches build the same view with the same arguments.
 */
package app.gambling.ui;

import android.content.Context;

import app.functions.Action;
import kotlin.jvm.internal.Intrinsics;

import hu.meldalio.shopping.views.gambling.LottoNumberView;

public final class SelectedNumberViewFactory implements Action {
    public final int kind;
    public final LottoNumbersView owner;

    public SelectedNumberViewFactory(LottoNumbersView owner, int kind) {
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

/*
 * Supplies new item view holders built from the hint view's context; both variants build an
 * ItemViewHolder with 0 as its second argument.
 */
package app.gambling.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class ViewFactory3 implements V4.a_2 {

    public final int variant;
    public final HintView hintView;

    public ViewFactory3(HintView hintView, int variant) {
        this.variant = variant;
        this.hintView = hintView;
    }

    /**
     * The variant switch yields no different result: every call returns a new holder.
     */
    @Override // V4.a_2
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Context context = this.hintView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                return new ItemViewHolder(context, 0);
            default:
                Context context2 = this.hintView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                return new ItemViewHolder(context2, 0);
        }
    }
}

package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The vignette row's binding (VignetteTransactionView, layout vignette_transaction), written by
 * hand: the row's texts and its separator; kind tells apart the row views that build it.
 */
public final class VehicleItemBinding implements M0.a_2 {
    public final LinearLayout rootView;

    public final View lowerText;

    public final View separator;

    public final View upperText;

    public final View iconText;

    public final int kind;

    public VehicleItemBinding(LinearLayout rootView, View lowerText, View separator, View upperText, View iconText, int kind) {
        this.rootView = rootView;
        this.lowerText = lowerText;
        this.separator = separator;
        this.upperText = upperText;
        this.iconText = iconText;
        this.kind = kind;
    }

    @Override
    public final View a() {
        return rootView;
    }
}

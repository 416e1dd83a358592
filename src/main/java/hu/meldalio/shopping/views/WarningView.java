package hu.meldalio.shopping.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A card's warning strip (missing from the tree; written from its callers, which so far only hold
 * it in VehicleCardBinding's state slot).
 */
public final class WarningView extends RelativeLayout {
    public WarningView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

package hu.meldalio.shopping.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A card's property that opens to show more below it (written from its callers: a product's card
 * holds one under its price; the cards look it up and call none of its members).
 */
public final class ExpandingCardPropertyView extends LinearLayout {

    public ExpandingCardPropertyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}

package hu.meldalio.shopping.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A titled value row of a card (the app's control, missing from the tree, written from its
 * callers): the title above its value.
 */
public final class CardPropertyItem extends LinearLayout {
    private final TextView titleView;
    private final TextView valueView;

    public CardPropertyItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        valueView = new TextView(context);
        addView(titleView);
        addView(valueView);
    }

    public final void setTitle(String title) {
        titleView.setText(title);
    }

    public final String getValue() {
        return valueView.getText().toString();
    }

    public final void setValue(String value) {
        valueView.setText(value);
    }
}

package hu.meldalio.shopping.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.meldalio.shopping.R;

/**
 * One row of a card: a title with a value on the right and a smaller value under it, and a
 * separator line (missing from the tree, written from the lottery cards and the parking screens that build it; only the
 * members they call).
 */
public final class CardPropertyItem extends LinearLayout {

    public enum SeparatorLinePosition {
        TOP
    }

    private final TextView titleText;
    private final TextView valueText;
    private final TextView subValueText;
    private final View topSeparator;

    public CardPropertyItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardPropertyItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.card_property_item, this, true);
        titleText = findViewById(R.id.propertyTitle);
        valueText = findViewById(R.id.propertyValue);
        subValueText = findViewById(R.id.propertySubValue);
        topSeparator = findViewById(R.id.propertySeparator);
    }

    public final void setTitle(String title) {
        titleText.setText(title);
    }

    public final String getValue() {
        return valueText.getText().toString();
    }

    public final void setValue(String value) {
        valueText.setText(value);
    }

    /** Hidden while empty. */
    public final void setSubValue(String subValue) {
        subValueText.setText(subValue);
        subValueText.setVisibility(subValue == null || subValue.isEmpty() ? GONE : VISIBLE);
    }

    public final void setSeparatorLine(SeparatorLinePosition position) {
        topSeparator.setVisibility(position == SeparatorLinePosition.TOP ? VISIBLE : GONE);
    }
}

package hu.meldalio.shopping.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.R;

/**
 * A card's row: a title on the left, its value on the right, with an optional separator line
 * (missing from the tree; written from its callers). The third constructor argument follows
 * SeparatorLine's: bit 2 drops the attribute set.
 */
public final class CardPropertyItem extends RelativeLayout {
    public enum SeparatorLinePosition { TOP, BOTTOM, NONE }

    public static final int DEFAULT_STATE = 0;

    public final TextView titleView;
    public final TextView valueView;
    public final View topLine;
    public final View bottomLine;
    public final TextView subValueView;

    public CardPropertyItem(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public CardPropertyItem(Context context, AttributeSet attributeSet, int flags) {
        super(context, (flags & 2) != 0 ? null : attributeSet, 0);
        View view = d_2.m(context).inflate(R.layout.card_property_item, this, true);
        titleView = view.findViewById(R.id.propertyTitle);
        valueView = view.findViewById(R.id.propertyValue);
        topLine = view.findViewById(R.id.propertyTopLine);
        bottomLine = view.findViewById(R.id.propertyBottomLine);
        subValueView = view.findViewById(R.id.propertySubValue);
        if ((flags & 2) == 0 && attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CardPropertyItem, 0, 0);
            titleView.setText(d_2.q(0, context, typedArray));
            typedArray.recycle();
        }
    }

    public final void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public final CharSequence getTitle() {
        return titleView.getText();
    }

    public final String getValue() {
        return valueView.getText().toString();
    }

    public final void setValue(String value) {
        valueView.setText(value);
    }

    /** The smaller value under the value, hidden while empty. */
    public final void setSubValue(String subValue) {
        subValueView.setText(subValue);
        subValueView.setVisibility(subValue == null || subValue.isEmpty() ? GONE : VISIBLE);
    }

    /** The icon before the title. */
    public final void setIcon(int iconRes) {
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    /** An info icon at the value's end that runs the action when tapped. */
    public final void setIconEndClickListener(kotlin.jvm.functions.Function0<?> action) {
        valueView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_info_24, 0);
        valueView.setOnClickListener(v -> action.invoke());
    }

    public final void setSeparatorLine(SeparatorLinePosition position) {
        topLine.setVisibility(position == SeparatorLinePosition.TOP ? VISIBLE : GONE);
        bottomLine.setVisibility(position == SeparatorLinePosition.BOTTOM ? VISIBLE : GONE);
    }
}

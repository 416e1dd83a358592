/*
 * Provides a card menu row with a title and an optional icon. The icon is hidden by default and
 * appears only when the styled attributes give an icon resource or when configure is called. Taps
 * on the content area go to a CardClickListener that is given this view. configure sets
 * itemSelectedListener itself, while setItemSelectedListener lets callers set it directly.
 */
package hu.meldalio.shopping.controls;



import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.R;

import app.databinding.ItemSeparatorBinding;

public final class CardMenuView extends RelativeLayout {
    public final ItemSeparatorBinding binding;
    public Function1 itemSelectedListener;

    public CardMenuView(Context context, AttributeSet attributeSet) {
        // Mask 4 has the 2 bit clear (4 & 2 == 0), so the XML attribute set is kept.
        this(context, attributeSet, 4);
    }

    public CardMenuView(final Context context, AttributeSet attributeSet, int mask) {
        // The super call must come first, so the mask test is written inline here as well.
        super(context, (mask & 2) != 0 ? null : attributeSet, 0);
        // Bit 2 of the mask means the attribute set was left out.
        if ((mask & 2) != 0) {
            attributeSet = null;
        }
        this.binding = ItemSeparatorBinding.inflate(d_2.m(context), this);
        ImageView imageView = this.binding.icon;
        // A value of 8 is View.GONE, so the icon takes no space unless a resource is found.
        imageView.setVisibility(8);
        // With no attributes there is neither a styled title nor an icon, and only the click
        // listener is set.
        if (attributeSet != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CardMenuView, 0, 0);
            this.binding.titleText.setText(d_2.q(1, context, typedArray));
            // A null result means the attributes name no icon, and the icon then stays hidden.
            Number resourceIdOrNull = d_2.p(typedArray, 0);
            if (resourceIdOrNull != null) {
                imageView.setImageResource(resourceIdOrNull.intValue());
            }
            imageView.setVisibility(resourceIdOrNull != null ? 0 : 8);
            typedArray.recycle();
        }
        this.binding.content.setOnClickListener(new CardClickListener(this));
    }

    public final ItemSeparatorBinding getBinding() {
        return this.binding;
    }

    public final void setItemSelectedListener(Function1 listener) {
        this.itemSelectedListener = listener;
    }

    public final void setTitle(CharSequence charSequence) {
        this.binding.titleText.setText(charSequence);
    }

    public final CharSequence getTitle() {
        return this.binding.titleText.getText();
    }

    /** The title, the icon and the tap's action given in code (a new bet's saved numbers menu). */
    public final void configure(CharSequence title, int iconRes, kotlin.jvm.functions.Function0 action) {
        setTitle(title);
        this.binding.icon.setImageResource(iconRes);
        this.binding.icon.setVisibility(0);
        // The lambda ignores the selected item and just runs action.
        this.itemSelectedListener = item -> action.invoke();
    }
}

/*
 * Single lotto number cell: bind shows a string model in the number text, and the setters change
 * its background resource and the layout's maximum width.
 */
package hu.meldalio.shopping.views.gambling;

import app.decoration.BindableLayout;

import lotto.LottoNumberBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class LottoNumberView extends BindableLayout {
    public final LottoNumberBinding binding;

    public LottoNumberView(Context context, AttributeSet attributeSet) {
        // Mask 4 has bit value 2 clear (4 & 2 = 0), so the attribute set is kept.
        this(context, attributeSet, 4);
    }

    // Bit 2 of the mask drops the attribute set.
    public LottoNumberView(Context context, AttributeSet attrs, int i) {
        super(context, (i & 2) != 0 ? null : attrs, 0);
        LayoutInflater layoutInflater = d_2.m(context);
        this.binding = LottoNumberBinding.bind(layoutInflater, this);
    }

    @Override
    public final void bind(Object o) {
        // The model must be a String; any other type throws ClassCastException.
        String model = (String) o;
        ((TextView) this.binding.numberText).setText(model);
    }

    public final void setBackground(int i) {
        ((TextView) this.binding.numberText).setBackgroundResource(i);
    }

    /**
     * i passes through d_2.f before it is used as the maximum width.
     */
    public final void setMaxSize(int i) {
        ((ConstraintLayout) this.binding.numberLayout).setMaxWidth(d_2.f(i));
    }
}

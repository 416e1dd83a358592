/*
 * Provides a card row with one text label, inflated into this view and bound in the constructor.
 * The label text comes from the CardLinkView styleable attributes. A tap on the text goes to a
 * CardClickListener that is given this view. itemSelectedListener stays null until
 * setItemSelectedListener is called.
 */
package hu.meldalio.shopping.controls;



import kotlin.jvm.functions.Function1;

import android.content.Context;
import androidx.viewbinding.ViewBindings;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.R;

import app.databinding.SimpleConstraintBinding;

public final class CardLinkView extends RelativeLayout {
    public final SimpleConstraintBinding binding;
    public Function1 itemSelectedListener;

    public CardLinkView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        View inflate = d_2.m(context).inflate(2131558567, this, false);
        addView(inflate);
        // i tracks the ID being checked, so the exception names whichever required view is
        // missing.
        int i = 2131363240;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363240);
        if (textView != null) {
            i = 2131363252;
            // The separator must be in the layout, but it is not kept in the binding.
            if (((SeparatorLine) ViewBindings.findChildViewById(inflate, 2131363252)) != null) {
                binding = new SimpleConstraintBinding((ConstraintLayout) inflate, textView);
                TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CardLinkView, 0, 0);
                textView.setText(d_2.q(0, context, typedArray));
                // The typed array is recycled once its text has been read and must not be used
                // after this.
                typedArray.recycle();
                d_2.T(textView);
                textView.setOnClickListener(new CardClickListener(this));
                // Returning here skips the missing-view exception below.
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final SimpleConstraintBinding getBinding() {
        return this.binding;
    }

    public final void setItemSelectedListener(Function1 listener) {
        this.itemSelectedListener = listener;
    }
}

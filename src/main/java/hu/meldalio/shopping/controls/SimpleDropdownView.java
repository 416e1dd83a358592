/*
 * A view built on a TextInputBinding that reads an optional string at index 0 of the
 * SimpleDropdownView styleable. When that string is present, the constructor sets it as the hint
 * of the binding's inputView.
 */
package hu.meldalio.shopping.controls;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.bumptech.glide.d_2;

import styles.StyleableAttrs;

import app.ui.BindingRelativeLayout;

import app.databinding.TextInputBinding;

public final class SimpleDropdownView
extends BindingRelativeLayout {
    public static final int DEFAULT_STYLE_RES = 0;

    public SimpleDropdownView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Unlike the sibling rows, this constructor reads attributes without first checking
        // attributeSet for null.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.SimpleDropdownView, 0, 0);
        String string = d_2.q(0, context, typedArray);
        if (string != null) {
            ViewBinding viewBinding = this.get_binding();
            ((TextInputBinding) viewBinding).inputView.setHintText(string);
        }
        // The TypedArray is recycled once the hint has been read, and it must not be used after
        // this.
        typedArray.recycle();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        return TextInputBinding.inflate(layoutInflater, this);
    }
}

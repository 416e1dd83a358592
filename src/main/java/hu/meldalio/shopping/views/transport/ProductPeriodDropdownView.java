/*
 * Custom layout that inflates a text-input binding into itself and, while being constructed, reads
 * this view's styled attributes and applies a string from them as the input's hint. The binding
 * must already exist when the constructor body runs, because the hint is written through
 * get_binding() right after super returns.
 */
package hu.meldalio.shopping.views.transport;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.bumptech.glide.d_2;

import styles.StyleableAttrs;

import app.ui.BindingRelativeLayout;

import app.databinding.TextInputBinding;

import androidx.viewbinding.ViewBinding;

public final class ProductPeriodDropdownView extends BindingRelativeLayout {

    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }

    public ProductPeriodDropdownView(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_STYLE);

        Intrinsics.checkNotNullParameter(context, "context");
        // Both default-style arguments are 0, so no default style attribute or resource is
        // applied.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.productPeriodDropdownAttrs, DEFAULT_STYLE, DEFAULT_STYLE);

        // A null result leaves the layout's hint as inflated.
        String hint = d_2.q(0, context, typedArray);
        if (hint != null) {
            TextInputBinding binding = (TextInputBinding) get_binding();
            Intrinsics.checkNotNull(binding);
            binding.inputView.setHintText(hint);
        }

        // The TypedArray must not be read after recycle().
        typedArray.recycle();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        return TextInputBinding.inflate(inflater, this);
    }
}

/*
 * A row view with a text, an optional icon and a separator line, configured from XML attributes
 * and from setters. The constructor reads the SimpleGroupElement styleable: text at index 0, an
 * image resource at index 1 and separator visibility at index 2. createBinding finds each child by
 * id and fails with the name of the first one it cannot find. show and hide, from IndicatorView,
 * change only the separator.
 */
package hu.meldalio.shopping.controls;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.d_2;

import styles.StyleableAttrs;

import app.databinding.SimpleGroupBinding;
import app.ui.BindingLinearLayout;
import app.ui.IndicatorView;

import androidx.viewbinding.ViewBindings;

public final class SimpleGroupElement
extends BindingLinearLayout
implements IndicatorView {
    public SimpleGroupElement(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Without an attribute set, nothing is read and the row keeps the layout's own defaults.
        if (attributeSet != null) {
            int[] attrs = StyleableAttrs.SimpleGroupElement;
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, attrs, 0, 0);
            String string = d_2.q(0, context, typedArray);
            if (string != null) {
                this.setText(string);
            }
            // A non-null resource makes the icon visible as well as setting its drawable.
            Number imageRes = d_2.p(typedArray, 1);
            if (imageRes != null) {
                this.setOptionalImage(imageRes.intValue());
            }
            // Index 2 defaults to true, so the separator is VISIBLE (0) unless the attribute is
            // false, in which case it is GONE (8) and takes no space.
            ViewBinding viewBinding = this.get_binding();
            ((SimpleGroupBinding) viewBinding).separator.setVisibility(!typedArray.getBoolean(2, true) ? 8 : 0);
            typedArray.recycle();
        }
    }

    /**
     * Hides the separator as INVISIBLE (4), so it still takes space, unlike the GONE used when the
     * XML attribute is false.
     */
    @Override
    public final void hide() {
        ((SimpleGroupBinding) this.get_binding()).separator.setVisibility(4);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2131558686, this, false);
        this.addView(view);
        // Tracks the id being looked up so a missing view can be reported by name
        int n10 = 2131362778;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362778);
        if (icon != null) {
            n10 = 2131363071;
            SeparatorLine separator = (SeparatorLine) ViewBindings.findChildViewById(view, 2131363071);
            if (separator != null) {
                n10 = 2131363083;
                TextView text = (TextView) ViewBindings.findChildViewById(view, 2131363083);
                if (text != null) {
                    n10 = 2131363216;
                    // This image view must exist but is not kept in the binding.
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131363216) != null) {
                        return new SimpleGroupBinding((LinearLayout) view, icon, separator, text);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(n10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setClickListener(View.OnClickListener listener) {
        this.setOnClickListener(listener);
    }

    /**
     * Also makes the icon visible, so a row that started without an image shows one after this
     * call. getDrawable throws if n10 is not a drawable resource.
     */
    public final void setOptionalImage(int n10) {
        ((SimpleGroupBinding) this.get_binding()).icon.setVisibility(0);
        SimpleGroupBinding groupBinding = (SimpleGroupBinding) this.get_binding();
        Drawable drawable = this.getContext().getDrawable(n10);
        groupBinding.icon.setImageDrawable(drawable);
    }

    /**
     * Takes a string resource id. The String overload below sets the text directly.
     */
    public final void setText(int n10) {
        SimpleGroupBinding groupBinding = (SimpleGroupBinding) this.get_binding();
        String string = this.getResources().getString(n10);
        groupBinding.text.setText(string);
    }

    public final void setText(String charSequence) {
        ((SimpleGroupBinding) this.get_binding()).text.setText(charSequence);
    }

    @Override
    public final void show() {
        ((SimpleGroupBinding) this.get_binding()).separator.setVisibility(0);
    }
}

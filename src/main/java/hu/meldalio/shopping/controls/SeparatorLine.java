/*
 * A view that inflates a separator layout into itself and wraps the root FrameLayout in a
 * SeparatorLineBinding. The one- and two-argument constructors delegate with flags 4, and because
 * 4 & 2 is 0, the attribute set is passed through to the superclass.
 */
package hu.meldalio.shopping.controls;

import androidx.viewbinding.ViewBinding;

import layouts.SeparatorLineBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.BindingRelativeLayout;

public final class SeparatorLine
extends BindingRelativeLayout {
    public SeparatorLine(Context context) {
        this(context, null);
    }

    public SeparatorLine(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    // Bit 2 of the flags drops the attribute set
    public SeparatorLine(Context context, AttributeSet attributeSet, int flags) {
        super(context, (flags & 2) != 0 ? null : attributeSet, 0);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2131558747, this, false);
        this.addView(view);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The inflated root must be a FrameLayout, or this cast throws ClassCastException.
        return new SeparatorLineBinding((FrameLayout) view);
    }
}

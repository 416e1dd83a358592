/*
 * Shows an optional hint text and a top separator line in a two-list binding. Each accessor
 * fetches the binding with get_binding and casts it, so the binding must exist before any of them
 * runs.
 */
package app.gambling.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import Y.e_2;

import app.ui.BindingRelativeLayout;

import app.databinding.DualListBindingBase;

public final class HintView extends BindingRelativeLayout {
    /** The binding under its own type, set with the one createBinding makes (its callers read the lists). */
    public DualListBindingBase _binding;

    public final CharSequence getHint() {
        androidx.viewbinding.ViewBinding viewBinding = get_binding();
        Intrinsics.checkNotNull(viewBinding);
        return ((DualListBindingBase) viewBinding).hintTextView.getText();
    }

    @Override // app.ui.BindingRelativeLayout
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater) {
        // Inflates the layout attached to this view, keeps the binding in _binding and returns it
        // as this view's binding.
        DualListBindingBase dualListBinding = _binding = (DualListBindingBase) e_2.A(layoutInflater, 2131558718, this, true, null);
        Intrinsics.checkNotNullExpressionValue(dualListBinding, "inflate(...)");
        return dualListBinding;
    }

    /**
     * Sets the text, then hides the hint with GONE (8) when it is null or e5.f_2.m0 returns true
     * for it, so it takes no space; otherwise the hint is VISIBLE (0).
     */
    public final void setHint(CharSequence charSequence) {
        androidx.viewbinding.ViewBinding viewBinding = get_binding();
        Intrinsics.checkNotNull(viewBinding);
        ((DualListBindingBase) viewBinding).hintTextView.setText(charSequence);
        androidx.viewbinding.ViewBinding viewBinding2 = get_binding();
        Intrinsics.checkNotNull(viewBinding2);
        View view = ((DualListBindingBase) viewBinding2).hintTextView;
        Intrinsics.checkNotNullExpressionValue(view, "hintTextView");
        view.setVisibility((charSequence == null || e5.f_2.m0(charSequence)) ? 8 : 0);
    }

    public final void setTopSeparatorVisible(boolean visible) {
        androidx.viewbinding.ViewBinding viewBinding = get_binding();
        Intrinsics.checkNotNull(viewBinding);
        View view = ((DualListBindingBase) viewBinding).topSeparatorLine;
        Intrinsics.checkNotNullExpressionValue(view, "topSeparatorLine");
        // Uses GONE (8) instead of INVISIBLE, so a hidden separator also gives up its space.
        view.setVisibility(visible ? 0 : 8);
    }

    public HintView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}

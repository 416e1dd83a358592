package app.gambling.ui;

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

    /**
     * Returns whatever hintTextView currently shows, including text set outside setHint.
     */
    public final CharSequence getHint() {
        androidx.viewbinding.ViewBinding viewBinding = get_binding();
        W4.f_2.b(viewBinding);
        return ((DualListBindingBase) viewBinding).hintTextView.getText();
    }

    @Override // app.ui.BindingRelativeLayout
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater) {
        DualListBindingBase dualListBinding = _binding = (DualListBindingBase) e_2.A(layoutInflater, 2131558718, this, true, null);
        W4.f_2.d(dualListBinding, "inflate(...)");
        return dualListBinding;
    }

    public final void setHint(CharSequence charSequence) {
        androidx.viewbinding.ViewBinding viewBinding = get_binding();
        W4.f_2.b(viewBinding);
        ((DualListBindingBase) viewBinding).hintTextView.setText(charSequence);
        androidx.viewbinding.ViewBinding viewBinding2 = get_binding();
        W4.f_2.b(viewBinding2);
        View view = ((DualListBindingBase) viewBinding2).hintTextView;
        W4.f_2.d(view, "hintTextView");
        // 8 is View.GONE, so an empty hint takes no space. The view is also hidden when e5.f_2.m0
        // returns true for the text.
        view.setVisibility((charSequence == null || e5.f_2.m0(charSequence)) ? 8 : 0);
    }

    public final void setTopSeparatorVisible(boolean visible) {
        androidx.viewbinding.ViewBinding viewBinding = get_binding();
        W4.f_2.b(viewBinding);
        View view = ((DualListBindingBase) viewBinding).topSeparatorLine;
        W4.f_2.d(view, "topSeparatorLine");
        // Uses GONE rather than INVISIBLE, so a hidden separator leaves no gap.
        view.setVisibility(visible ? 0 : 8);
    }

    public HintView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}

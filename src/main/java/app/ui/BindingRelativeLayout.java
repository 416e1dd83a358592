/*
 * Holds the ViewBinding of a RelativeLayout subclass. The binding is built once in this
 * constructor by calling the subclass's createBinding with a LayoutInflater for the context. That
 * call runs before the subclass's own constructor body and field initializers.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import checks.NullChecksKt;

import androidx.viewbinding.ViewBinding;

public abstract class BindingRelativeLayout<B extends ViewBinding> extends RelativeLayout implements BindingProvider {
    public B _binding;

    public BindingRelativeLayout(
            Context context,
            AttributeSet attributeSet,
            int n
    ) {
        super(context, attributeSet, n);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        NullChecksKt.checkNotNullValue(layoutInflater,
                "from(...)");
        _binding = (B) createBinding(layoutInflater);
    }

    public final B getBinding() {
        return _binding;
    }

    public final B get_binding() {
        return _binding;
    }

    /**
     * Replacing the binding only changes the field; the views added by createBinding stay in
     * place.
     */
    public final void set_binding(B viewBinding) {
        _binding = viewBinding;
    }
}

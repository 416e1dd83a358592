/*
 * LinearLayout base class whose constructor builds a view binding through the subclass's
 * createBinding. The binding is stored untyped, and callers can read or replace it.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public abstract class BindingLinearLayout extends LinearLayout implements BindingProvider {

    public androidx.viewbinding.ViewBinding _binding;

    public BindingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater from = LayoutInflater.from(context);
        // createBinding is called before the subclass's field initializers have run, so an
        // override must not depend on them.
        this._binding = createBinding(from);
    }

    public final androidx.viewbinding.ViewBinding get_binding() {
        return this._binding;
    }

    public final void set_binding(androidx.viewbinding.ViewBinding binding) {
        this._binding = binding;
    }
}

package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import app.decoration.BindableLayout;

public abstract class BindingCustomView extends BindableLayout implements BindingProvider {

    public M0.a_2 _binding;

    public BindingCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater from = LayoutInflater.from(context);
        // createBinding runs inside this constructor, before subclass field initializers, so
        // implementations must not rely on their own fields.
        this._binding = createBinding(from);
    }

    public final M0.a_2 get_binding() {
        return this._binding;
    }

    public final void set_binding(M0.a_2 binding) {
        this._binding = binding;
    }
}

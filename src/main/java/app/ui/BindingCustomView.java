/*
 * Base class for custom BindableLayout views. Its constructor builds the view binding once,
 * through the subclass's createBinding, and stores it. Getters expose the binding, and a setter
 * lets callers replace it.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.decoration.BindableLayout;

public abstract class BindingCustomView<M, B extends ViewBinding> extends BindableLayout<M> implements BindingProvider {

    public B _binding;

    public BindingCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater from = LayoutInflater.from(context);
        // createBinding runs inside this superclass constructor, before the subclass's field
        // initializers and constructor body have run, so it must not rely on subclass fields.
        this._binding = createBinding(from);
    }

    @Override
    public abstract B createBinding(LayoutInflater inflater);

    public final B getBinding() {
        return this._binding;
    }

    public final B get_binding() {
        return this._binding;
    }

    public final void set_binding(B binding) {
        this._binding = binding;
    }
}

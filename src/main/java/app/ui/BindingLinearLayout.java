package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public abstract class BindingLinearLayout extends LinearLayout implements BindingProvider {

    public M0.a_2 _binding;

    public BindingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater from = LayoutInflater.from(context);
        // createBinding is called before subclass fields are initialized, so implementations may
        // use only the inflater and this view.
        this._binding = createBinding(from);
    }

    public final M0.a_2 get_binding() {
        return this._binding;
    }

    public final void set_binding(M0.a_2 binding) {
        this._binding = binding;
    }
}

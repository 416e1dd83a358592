package Y;

import android.view.View;

/** The name some bindings give Y.e_2 (the data-binding runtime's ViewDataBinding). */
public abstract class ViewDataBinding extends e_2 {
    protected ViewDataBinding(int localFieldCount, View root, DataBindingComponent bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}

package Y;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * The bindings' name for androidx.databinding.ViewDataBinding, with its members renamed: w is
 * executeBindings, z hasPendingBindings, D requestRebind, A inflateInternal.
 */
public abstract class e_2 extends ViewDataBinding {
    protected e_2(int localFieldCount, View root, b_2 bindingComponent) {
        super(root);
    }

    public abstract void w();

    public abstract boolean z();

    @Override
    protected void executeBindings() {
        w();
    }

    /** The stand-in runtime has no frame scheduler, so a rebind applies the bindings at once. */
    public void D() {
        executePendingBindings();
    }

    public static <T extends ViewDataBinding> T A(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, b_2 bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}

package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding, which only Google's repository serves
 * (Maven Central does not): a binding over a root view that applies its pending bindings on
 * request, and the inflate its generated bindings call. Only the members the app calls.
 */
public abstract class ViewDataBinding implements ViewBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    /** Writes the bound values into the views. */
    protected abstract void executeBindings();

    public void executePendingBindings() {
        executeBindings();
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates the layout and binds it through DataBindingUtil's mapper. */
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}

/*
 * Exposes ViewDataBinding's protected static inflateInternal as a public method for callers
 * outside the binding hierarchy.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** The name some views give the data-binding runtime's ViewDataBinding: inflateLayout is inflateInternal. */
public abstract class DataBindingBase extends ViewDataBinding {
    protected DataBindingBase(View root) {
        super(root);
    }

    /**
     * The cast to T is unchecked, so T must match the layout's generated binding class.
     */
    public static <T extends ViewDataBinding> T inflateLayout(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}

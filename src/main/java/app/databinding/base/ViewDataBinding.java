package app.databinding.base;

import android.view.View;

/** The name some views give the data-binding runtime's ViewDataBinding (its inflateInternal). */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    protected ViewDataBinding(View root) {
        super(root);
    }
}

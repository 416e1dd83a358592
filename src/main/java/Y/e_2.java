package Y;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import b1.m_2;

/**
 * The bindings' name for androidx.databinding.ViewDataBinding, with its members renamed: w is
 * executeBindings, z hasPendingBindings, D requestRebind (the field D mContainingBinding), A
 * inflateInternal, C mapBindings, E setRootTag.
 */
public abstract class e_2 extends ViewDataBinding {
    /** The binding whose layout includes this one's, or null: a rebind goes through it. */
    public e_2 D;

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
        if (D != null) {
            D.D();
            return;
        }
        executePendingBindings();
    }

    public final void E(View view) {
        setRootTag(view);
    }

    public static Object[] C(View root, int numBindings, m_2 includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static <T extends ViewDataBinding> T A(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, b_2 bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}

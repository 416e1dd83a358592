package b1;

import androidx.databinding.ViewDataBinding;

/**
 * ViewDataBinding's table of included layouts under the name the bindings use: per slot the
 * layout names (t), the view indexes (u) and the layout ids (v).
 */
public final class m_2 extends ViewDataBinding.IncludedLayouts {
    public final Object t;
    public final Object u;
    public final Object v;

    public m_2(int count) {
        super(count);
        t = layouts;
        u = indexes;
        v = layoutIds;
    }
}

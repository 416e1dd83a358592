package b1;

/**
 * ViewDataBinding's table of included layouts under the name the bindings use: per slot the
 * layout names (t), the view indexes (u) and the layout ids (v).
 */
public final class m_2 {
    public final Object t;
    public final Object u;
    public final Object v;

    public m_2(int count) {
        t = new String[count][];
        u = new int[count][];
        v = new int[count][];
    }
}

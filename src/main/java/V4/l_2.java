package V4;

/** Function1 (as functions.ResultCallback) under the name some callbacks use, its invoke named g. */
public interface l_2 extends functions.ResultCallback {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}

package V4;

import kotlin.jvm.functions.Function1;

/**
 * Function1 under the name the code uses, its invoke named g.
 */
public interface l_2 extends Function1 {
    Object g(Object object);

    @Override
    default Object invoke(Object object) {
        return g(object);
    }
}

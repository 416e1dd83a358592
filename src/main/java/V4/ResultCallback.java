package V4;

import kotlin.jvm.functions.Function1;

/**
 * Function1 under the name the code uses, its invoke named onResult.
 */
public interface ResultCallback extends Function1 {
    Object onResult(Object object);

    @Override
    default Object invoke(Object object) {
        return onResult(object);
    }
}

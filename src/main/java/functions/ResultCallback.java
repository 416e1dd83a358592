package functions;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the name the code uses: invoke(value) runs the callback with one value
 * and gives its result.
 */
public interface ResultCallback extends Function1<Object, Object> {
}

package functions;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under the name the new bet's pager actions use: run() is the call. */
public interface Action extends Function0<Object> {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}

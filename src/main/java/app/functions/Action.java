package app.functions;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under the name the item-view factories use: create() makes the view. */
public interface Action extends Function0<Object> {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}

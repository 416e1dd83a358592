package app.functions;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the name the card menu rows use for their listeners: accept(position)
 * hands the tapped row's position on.
 */
public interface TextChangeListener extends Function1<Object, Object> {
    default void accept(int position) {
        invoke(position);
    }
}

package app.callback;

/**
 * A one-argument callback (missing from the tree; written from its callers): implementors give
 * invoke, the views that hold one call onResult.
 */
public interface ResultCallback {
    Object invoke(Object value);

    default void onResult(Object value) {
        invoke(value);
    }
}

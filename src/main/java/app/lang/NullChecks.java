package app.lang;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under the names the parking pages' compiled lambdas use: checkExpressionNotNull
 * is checkNotNullExpressionValue, checkParameterNotNull checkNotNullParameter, throwUninitialized
 * throwUninitializedPropertyAccessException.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

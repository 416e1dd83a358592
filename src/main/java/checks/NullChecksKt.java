package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under the name the code uses: checkNotNullValue is
 * checkNotNullExpressionValue.
 */
public final class NullChecksKt {
    private NullChecksKt() {
    }

    public static void checkNotNull(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}

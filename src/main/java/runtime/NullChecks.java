package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under the name the code uses: checkResultNotNull is
 * checkNotNullExpressionValue, checkParameterNotNull is checkNotNullParameter.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void checkResultNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}

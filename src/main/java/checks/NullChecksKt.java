package checks;

/**
 * Kotlin's Intrinsics null checks under the names the views call them by: checkNotNullValue is
 * checkNotNullExpressionValue.
 */
public final class NullChecksKt {
    private NullChecksKt() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}

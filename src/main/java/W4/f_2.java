package W4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under the name the code uses, with its members renamed: b is checkNotNull,
 * d checkNotNullExpressionValue, e checkNotNullParameter, a areEqual, k
 * throwUninitializedPropertyAccessException.
 */
public final class f_2 {
    private f_2() {
    }

    public static void b(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under the name the code uses: checkParameterNotNull is
 * checkNotNullParameter.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

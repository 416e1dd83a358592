package e5;

import kotlin.text.StringsKt;

/**
 * Kotlin's StringsKt under the name the code uses: padStart(length, text) pads with zeros, so 7
 * gives "07"; isBlank is StringsKt's.
 */
public final class Strings {
    private Strings() {
    }

    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}

package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's StringsKt under the name the code uses for String.regionMatches: whether text from
 * thisOffset matches other from otherOffset over length characters.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}

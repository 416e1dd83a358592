package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's StringsKt under the name the code uses: trimEnd drops trailing whitespace, sanitize
 * drops trailing commas; indexOfChar is indexOfAny.
 */
public final class Strings {
    private Strings() {
    }

    public static String trimEnd(String text) {
        return StringsKt.trimEnd((CharSequence) text).toString();
    }

    public static String sanitize(String text) {
        return StringsKt.trimEnd(text, ',');
    }

    /** Drops leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * indexOf: where str first stands in the text from startIndex, or -1; the last argument is
     * Kotlin's mask of the arguments left at their defaults (0 and false).
     */
    public static int indexOf(CharSequence text, String str, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, str, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) != 0 ? false : ignoreCase);
    }

    /** split: the text's parts between any of the delimiters. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** indexOfChar: the first index from startIndex holding any of the chars, or -1. */
    public static int indexOfChar(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** Whether text from thisOffset matches other from otherOffset over length characters. */
    public static boolean regionMatches(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}

package e5;

import java.util.Locale;

/** Kotlin's StringsKt under the name some callbacks use: Y capitalizes the first letter in the locale, a0
 * compares two strings (equals, ignoring case or not). */
public final class n_2 {
    public static String Y(String text, Locale locale) {
        return kotlin.text.StringsKt.capitalize(text, locale);
    }

    public static boolean a0(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }
}

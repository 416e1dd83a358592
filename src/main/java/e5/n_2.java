package e5;

import java.util.Locale;

/** Kotlin's StringsKt under the name some callbacks use: Y capitalizes the first letter in the locale. */
public final class n_2 {
    public static String Y(String text, Locale locale) {
        return kotlin.text.StringsKt.capitalize(text, locale);
    }
}

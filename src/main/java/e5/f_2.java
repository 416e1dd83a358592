package e5;

/** Kotlin's StringsKt under the name some views use: m0 is isBlank, o0 padStart with zeros. */
public final class f_2 {
    public static boolean m0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String o0(int length, String text) {
        return Strings.padStart(length, text);
    }
}

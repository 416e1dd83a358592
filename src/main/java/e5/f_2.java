package e5;

/** Kotlin's StringsKt under the name some views use: m0 is isBlank. */
public final class f_2 {
    public static boolean m0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}

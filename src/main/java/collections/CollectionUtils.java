package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's CollectionsKt under the name the code uses.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> boolean contains(Iterable<? extends T> elements, T element) {
        return CollectionsKt.contains(elements, element);
    }

    public static <T> List<T> toList(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    public static <T> T firstOrNull(List<? extends T> elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    /**
     * A numbers' table's rows: the flat list in rows of four (a number, its date's month and day,
     * its symbol), as the table's row view reads them.
     */
    public static <T> List<List<T>> transpose(List<? extends T> elements) {
        return CollectionsKt.chunked(elements, 4);
    }

    public static <T> String joinToString(Iterable<? extends T> elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int defaults) {
        return CollectionsKt.joinToString(elements, separator, prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }

    /** getOrNull: the element at index, or null past the end. */
    public static <T> T getOrNull(int index, List<? extends T> elements) {
        return CollectionsKt.getOrNull(elements, index);
    }

    /** chunked by four: a Napi Mazli ticket's number, date (month, day) and symbol to a row. */
    public static <T> java.util.ArrayList<List<T>> chunked(Iterable<? extends T> elements) {
        return new java.util.ArrayList<>(CollectionsKt.chunked(elements, 4));
    }
}

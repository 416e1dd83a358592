package J4;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's CollectionsKt under the name the code uses. areEqual is contains; join is joinToString
 * called the way compiled code calls it, with a mask whose bits 1, 2, 4 and 32 stand for the
 * default separator, prefix, postfix and transform.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> boolean areEqual(Iterable<? extends T> elements, T element) {
        return CollectionsKt.contains(elements, element);
    }

    public static <T> String join(Iterable<? extends T> elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(elements,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    // getOrNull with the index first, and toMutableSet, as the subway page calls them.
    public static <T> T getOrNull(int index, java.util.List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> java.util.Set<T> toMutableSet(Iterable<? extends T> elements) {
        return CollectionsKt.toMutableSet(elements);
    }
}

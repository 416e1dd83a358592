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

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}

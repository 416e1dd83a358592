package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's CollectionsKt under the name the code uses: listOfNonNull is listOfNotNull.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> listOfNonNull(T element) {
        return CollectionsKt.listOfNotNull(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}

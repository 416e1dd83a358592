package J4;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's CollectionsKt under the name the code uses.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}

/*
 * Two static collection helpers: sorted hands the elements to Kotlin's sorted, and toMutableList
 * copies a collection into a new ArrayList.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Kotlin's CollectionsKt under the name some views use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.sorted(elements);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> elements) {
        // The result is a fresh ArrayList, so adding to or removing from it leaves the source
        // collection unchanged.
        return new ArrayList<>(elements);
    }
}

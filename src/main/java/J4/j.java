package J4;

import java.util.Comparator;
import java.util.List;

/** Kotlin's CollectionsKt under the name some views use: Y toList, T sorted, U sortedWith. */
public final class j {
    public static <T> List<T> Y(Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.toList(elements);
    }

    public static <T extends Comparable<? super T>> List<T> T(Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.sorted(elements);
    }

    public static <T> List<T> U(Iterable<? extends T> elements, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(elements, comparator);
    }

    /** getOrNull: the element at index, or null past the end. */
    public static <T> T F(int index, List<? extends T> elements) {
        return kotlin.collections.CollectionsKt.getOrNull(elements, index);
    }

    /** plus: the elements with one more at the end. */
    public static <T> List<T> Q(java.util.Collection<? extends T> elements, T element) {
        return kotlin.collections.CollectionsKt.plus(elements, element);
    }
}

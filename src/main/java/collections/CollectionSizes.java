package collections;

import java.util.Collection;

/**
 * Kotlin's collection size hint under the name the code uses (missing from the tree).
 */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a collection, the default for any other iterable. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}

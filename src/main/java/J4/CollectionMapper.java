package J4;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's CollectionsKt under the name the code uses.
 */
public final class CollectionMapper {
    private CollectionMapper() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }
}

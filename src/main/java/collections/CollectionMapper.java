package collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under the name some views use: mapSize is collectionSizeOrDefault. */
public final class CollectionMapper {
    private CollectionMapper() {
    }

    public static <T> int mapSize(Iterable<? extends T> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }
}

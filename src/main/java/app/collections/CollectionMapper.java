package app.collections;

/** Kotlin's CollectionsKt under the name some views use. */
public final class CollectionMapper {
    private CollectionMapper() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> elements, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }
}

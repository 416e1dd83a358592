package J4;

/** Kotlin's CollectionsKt under the name some views use: u collectionSizeOrDefault. */
public final class l_2 {
    public static <T> int u(Iterable<? extends T> elements, int defaultSize) {
        return CollectionMapper.collectionSizeOrDefault(elements, defaultSize);
    }
}

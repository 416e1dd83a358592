package J4;

/** Kotlin's CollectionsKt under the name some views use: o throwIndexOverflow, h and i listOf. */
public final class k_2 {
    public static <T> java.util.List<T> h(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> java.util.List<T> i(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void o() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}

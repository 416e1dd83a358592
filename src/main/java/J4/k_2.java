package J4;

/** Kotlin's CollectionsKt under the name some views use: o throwIndexOverflow. */
public final class k_2 {
    public static void o() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}

package J4;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin's map helpers under the name the code uses: valuesList is map.toList(), the entries as
 * key-value pairs in the map's order.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> List<Pair<K, V>> valuesList(Map<? extends K, ? extends V> map) {
        return MapsKt.toList(map);
    }
}

package B4;

import java.util.Comparator;
import java.util.Date;

/**
 * The kind of the merged comparator app/gambling/ui/ItemComparator that orders a game's draw
 * dates (that class's kind 0 delegates here): 0 newest first.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown kind: " + kind);
        }
        return kotlin.comparisons.ComparisonsKt.compareValues((Date) obj2, (Date) obj);
    }
}

package B4;

import hu.meldalio.shopping.models.gambling.TotoBetItem;

import java.util.Comparator;
import java.util.Date;

/**
 * The kind of the merged comparator app/gambling/ui/ItemComparator that orders a game's draw
 * dates and a Toto ticket's bets (that class's kinds 0 and 6 delegate here): 0 newest first, 6 by
 * the event's number.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        if (kind == 6) {
            return kotlin.comparisons.ComparisonsKt.compareValues(((TotoBetItem) obj).getId(), ((TotoBetItem) obj2).getId());
        }
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown kind: " + kind);
        }
        return kotlin.comparisons.ComparisonsKt.compareValues((Date) obj2, (Date) obj);
    }
}

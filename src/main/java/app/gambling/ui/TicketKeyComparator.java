package app.gambling.ui;

import java.util.Comparator;

import kotlin.Pair;

/**
 * The new bet summary's tickets in order: kinds 2 to 5 of the merged comparator ItemComparator
 * (moved out; those kinds delegate here), by the ticket's number, the pair's first.
 */
public final class TicketKeyComparator implements Comparator<Object> {
    @Override
    public int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((Pair) obj).getFirst(), (Integer) ((Pair) obj2).getFirst());
    }
}

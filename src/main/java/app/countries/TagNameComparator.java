package app.countries;

import hu.meldalio.shopping.models.transport.Tag;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Tags by their name (kind 18 of the merged app/gambling/ui/ItemComparator, which delegates here;
 * ResponseMapperLambda sorts a city's ticket categories with it).
 */
public final class TagNameComparator implements Comparator<Object> {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Tag) obj).getName(), ((Tag) obj2).getName());
    }
}

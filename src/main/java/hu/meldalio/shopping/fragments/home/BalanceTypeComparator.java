package hu.meldalio.shopping.fragments.home;

import hu.meldalio.shopping.models.Balance;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders the balance details page's rows by the name of their type (kind 12 of ItemComparator,
 * which delegates here).
 */
public final class BalanceTypeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Balance) obj).getType().name(), ((Balance) obj2).getType().name());
    }
}

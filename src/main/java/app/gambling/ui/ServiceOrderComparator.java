package app.gambling.ui;

import java.util.Comparator;

import hu.meldalio.shopping.models.Service;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders dashboard services by their order number (kind 16 of ItemComparator, which delegates
 * here).
 */
public final class ServiceOrderComparator implements Comparator<Service> {
    @Override
    public final int compare(Service obj, Service obj2) {
        return ComparisonsKt.compareValues(obj.getOrderNumber(), obj2.getOrderNumber());
    }
}

package app.transport.tickets;

import hu.meldalio.shopping.models.transport.UndergroundStation;

import java.util.Comparator;

/** Subway stations by their number along the line (the merged ItemComparator's type 13). */
public final class UndergroundStationNumberComparator implements Comparator<Object> {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Integer.compare(((UndergroundStation) obj).getNumber(), ((UndergroundStation) obj2).getNumber());
    }
}

/*
 * Turns the underground lines into an UndergroundLines holding the lines as given, the favourite
 * stations, and up to two stations within 600 metres of the origin, nearest first. Stations are
 * first gathered from every line and de-duplicated by id, and both selections work on that single
 * list. Without an origin the nearby list is empty.
 */
package app.transport.tickets;

import android.location.Location;

import hu.meldalio.shopping.models.transport.UndergroundLine;
import hu.meldalio.shopping.models.transport.UndergroundLines;
import hu.meldalio.shopping.models.transport.UndergroundStation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The underground lines with the favourite stations and the nearest ones to the origin
 * (TransportFragmentCallback mode 12, moved here): a null line list gives null.
 */
public final class UndergroundLinesMapper implements Function1<Object, Object> {
    public final Location origin;

    public UndergroundLinesMapper(Location origin) {
        this.origin = origin;
    }

    @Override
    public final Object invoke(Object value) {
        List lines = (List) value;
        if (lines == null) {
            // A null list maps to null, not to an UndergroundLines with empty lists.
            return null;
        }
        // Stations are flattened in line order, so a station served by two lines appears twice at
        // this point.
        ArrayList<UndergroundStation> allStations = new ArrayList<>();
        for (Object line : lines) {
            allStations.addAll(((UndergroundLine) line).getStations());
        }
        HashSet<String> seenIds = new HashSet<>();
        ArrayList<UndergroundStation> uniqueStations = new ArrayList<>();
        for (UndergroundStation station : allStations) {
            // HashSet.add returns false for an id already seen. A station listed on lines A and B
            // is therefore kept once, as A's entry, because A comes first.
            if (seenIds.add(station.getId())) {
                uniqueStations.add(station);
            }
        }
        ArrayList<UndergroundStation> nearbyStations = new ArrayList<>();
        if (origin != null) {
            ArrayList<Pair<UndergroundStation, Float>> distances = new ArrayList<>();
            for (UndergroundStation station : uniqueStations) {
                // The id only fills the Location's provider name. distanceTo uses the latitude and
                // longitude and returns metres.
                Location stationLocation = new Location(station.getId());
                stationLocation.setLatitude(station.getGpsCoord().getLat());
                stationLocation.setLongitude(station.getGpsCoord().getLong());
                distances.add(new Pair<>(station, origin.distanceTo(stationLocation)));
            }
            // The sort is ascending by distance, so the cutoff below keeps its results nearest
            // first. List.sort is stable, so equal distances keep the de-duplicated order.
            distances.sort(Comparator.comparing(Pair::getSecond));
            for (Pair<UndergroundStation, Float> candidate : distances) {
                // The bound is inclusive. For example, distances of 120, 450, 600 and 900 metres
                // keep 120, 450 and 600, and the return then takes 120 and 450.
                if (candidate.getSecond() <= 600.0F) {
                    nearbyStations.add(candidate.getFirst());
                }
            }
        }
        // Favourites come from the de-duplicated list in their original order.
        ArrayList<UndergroundStation> favourites = new ArrayList<>();
        for (UndergroundStation station : uniqueStations) {
            if (station.getFavourite()) {
                favourites.add(station);
            }
        }
        // At most two nearby stations are kept.
        return new UndergroundLines(lines, favourites, new ArrayList<>(nearbyStations.subList(0, Math.min(2, nearbyStations.size()))));
    }
}

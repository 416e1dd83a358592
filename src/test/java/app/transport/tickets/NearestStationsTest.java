/*
 * Checks the station list of UndergroundLinesMapper, which takes a device Location and a set of
 * lines and returns the closest stations. Stations are placed due north or south of a fixed point,
 * with distances set in thousandths of a degree. A guard assertion confirms the fixture's
 * distances around the 600 m limit before the mapper's results are compared. The nearest helper
 * turns the mapper's result into a list of station codes in order.
 */
package app.transport.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import hu.meldalio.shopping.models.transport.GpsCoord;
import hu.meldalio.shopping.models.transport.UndergroundLine;
import hu.meldalio.shopping.models.transport.UndergroundLines;
import hu.meldalio.shopping.models.transport.UndergroundStation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The subway page's nearest stations at their edges: within 600 m of the device (a station a few
 * metres beyond is left out), nearest first, at most two, a station of two lines once, none
 * without a location.
 */
@RunWith(RobolectricTestRunner.class)
public class NearestStationsTest {

    /**
     * The device's position; every station shares its longitude, so each station's distance
     * depends only on its latitude offset.
     */
    private static final double LAT = 47.5;
    private static final double LONG = 19.05;

    /** A station the given number of thousandths of a degree north of the device (about 111 m each). */
    private static UndergroundStation north(String code, double thousandths, String... lines) {
        // The code doubles as the station's name, and a negative value puts the station south.
        return new UndergroundStation(code, 0, code, new GpsCoord(LAT + thousandths / 1000, LONG), Arrays.asList(lines));
    }

    private static List<String> nearest(Location origin, UndergroundLine... lines) {
        // The mapper is built with the origin and applied to the lines; its result is cast to
        // UndergroundLines to read the closest stations.
        UndergroundLines result = (UndergroundLines) new UndergroundLinesMapper(origin).invoke(Arrays.asList(lines));
        List<String> codes = new ArrayList<>();
        for (UndergroundStation station : result.getClosestStations()) {
            codes.add(station.getCode());
        }
        return codes;
    }

    @Test
    public void theTwoNearestWithin600m() {
        Location here = new Location("test");
        here.setLatitude(LAT);
        here.setLongitude(LONG);
        // 5.3 thousandths is about 589 m, and 5.5 thousandths (southward) is about 611 m,
        // bracketing the 600 m limit.
        UndergroundStation inside = north("INSIDE", 5.3, "M2");
        UndergroundStation outside = north("OUTSIDE", -5.5, "M2");
        // This guard checks the fixture itself, so a mapper result failing below cannot come from
        // distances on the wrong side of 600 m.
        assertTrue(here.distanceTo(location(inside)) < 600 && here.distanceTo(location(outside)) > 600);

        // OUTSIDE is listed first on the line yet left out, so order on the line does not decide
        // the result.
        assertEquals(Collections.singletonList("INSIDE"),
                nearest(here, new UndergroundLine("M2", "A", "B", Arrays.asList(outside, inside))));
        // NEAREST is about 56 m south and sits on both lines; NEXT is about 111 m north. INSIDE,
        // at about 589 m, is within range but third, so it is dropped.
        UndergroundStation nearest = north("NEAREST", -0.5, "M2", "M3");
        UndergroundStation next = north("NEXT", 1, "M3");
        assertEquals(Arrays.asList("NEAREST", "NEXT"), nearest(here,
                new UndergroundLine("M2", "A", "B", Arrays.asList(inside, nearest, outside)),
                new UndergroundLine("M3", "C", "D", Arrays.asList(next, nearest))));
        // With no location the result is empty even though the stations exist.
        assertEquals(Collections.emptyList(), nearest(null, new UndergroundLine("M3", "C", "D", Arrays.asList(next, nearest))));
    }

    private static Location location(UndergroundStation station) {
        // The station's id serves as the Location's provider name; only the coordinates matter to
        // distanceTo.
        Location location = new Location(station.getId());
        location.setLatitude(station.getGpsCoord().getLat());
        location.setLongitude(station.getGpsCoord().getLong());
        return location;
    }
}

/*
 * Stand-in for the walking-route (directions) service the find-my-car page asks
 * (ParkingCarLocationFragment -> ParkingRouteTask). The app asks it through the system property
 * shopping.directions.url, which points it here instead of the map provider.
 *
 *   GET webmobilepayment/maps/api/directions/json?origin=LAT,LNG&destination=LAT,LNG&mode=walking
 *
 * The answer has the directions shape the app parses (app.directions.RouteResponse):
 *   {"status", "routes": [{"summary", "legs": [{"start_location", "end_location", "distance",
 *    "duration", "steps": [{"start_location", "end_location", "distance", "duration",
 *    "travel_mode"}]}]}]}
 * The walk goes along the meridian to the destination's latitude, then along the parallel to the
 * destination (a step whose length is zero is left out); distances are great-circle metres,
 * durations at 1.25 m/s. As the directions service does, problems answer 200 with a status and no
 * routes: INVALID_REQUEST for a missing or malformed origin/destination or a mode other than
 * walking, ZERO_RESULTS for a walk longer than 50 km.
 *
 * Test hook: requests() lists the asked "origin -> destination" pairs, in order.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class RouteRoutes {
    private static final double EARTH_RADIUS_M = 6_371_000;
    private static final double WALKING_SPEED_MPS = 1.25;
    private static final double MAX_WALK_M = 50_000;

    private final StubServer server;
    private final List<String> requests = new ArrayList<>();

    RouteRoutes(StubServer server) {
        this.server = server;
    }

    void define() {
        server.route("GET", "maps/api/directions/json", this::directions);
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private JsonElement directions(StubServer.Req r) {
        String origin = r.query().get("origin");
        String destination = r.query().get("destination");
        synchronized (this) {
            requests.add(origin + " -> " + destination);
        }
        double[] from = point(origin);
        double[] to = point(destination);
        if (from == null || to == null || !"walking".equals(r.query().get("mode"))) {
            return answer("INVALID_REQUEST");
        }
        double[] corner = {to[0], from[1]};
        JsonArray steps = new JsonArray();
        double[] start = from;
        for (double[] end : new double[][] {corner, to}) {
            if (distance(start, end) > 0) {
                JsonObject step = leg(start, end);
                step.addProperty("travel_mode", "WALKING");
                steps.add(step);
            }
            start = end;
        }
        double total = distance(from, corner) + distance(corner, to);
        if (total > MAX_WALK_M) {
            return answer("ZERO_RESULTS");
        }
        JsonObject leg = leg(from, to);
        leg.add("distance", measure(total, String.format(Locale.ROOT, "%.1f km", total / 1000)));
        leg.add("duration", measure(Math.round(total / WALKING_SPEED_MPS),
                Math.round(total / WALKING_SPEED_MPS / 60) + " mins"));
        leg.add("steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = new JsonObject();
        route.addProperty("summary", "walking");
        route.add("legs", legs);
        JsonObject out = answer("OK");
        out.getAsJsonArray("routes").add(route);
        return out;
    }

    private static JsonObject answer(String status) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.add("routes", new JsonArray());
        return out;
    }

    /** A step or leg between two points: its ends, its length and its walking time. */
    private static JsonObject leg(double[] from, double[] to) {
        JsonObject leg = new JsonObject();
        leg.add("start_location", location(from));
        leg.add("end_location", location(to));
        double metres = distance(from, to);
        leg.add("distance", measure(Math.round(metres), Math.round(metres) + " m"));
        leg.add("duration", measure(Math.round(metres / WALKING_SPEED_MPS),
                Math.round(metres / WALKING_SPEED_MPS / 60) + " mins"));
        return leg;
    }

    private static JsonObject location(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }

    private static JsonObject measure(double value, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("value", Math.round(value));
        o.addProperty("text", text);
        return o;
    }

    /** "47.5,19.04" as {lat, lng}; null unless two numbers within the earth's ranges. */
    private static double[] point(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",");
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            return parts.length == 2 && Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[] {lat, lng} : null;
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return null;
        }
    }

    /** Great-circle distance in metres (haversine). */
    static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(h));
    }
}

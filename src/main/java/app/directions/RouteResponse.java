package app.directions;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The part of a directions answer ParkingRouteTask draws: routes, their legs, and each step's
 * start and end.
 */
public final class RouteResponse {
    public List<Route> routes;

    public static final class Route {
        public List<Leg> legs;
    }

    public static final class Leg {
        public List<Step> steps;
    }

    public static final class Step {
        @SerializedName("start_location")
        public Point startLocation;
        @SerializedName("end_location")
        public Point endLocation;
    }

    public static final class Point {
        public double lat;
        public double lng;

        public LatLng toLatLng() {
            return new LatLng(lat, lng);
        }
    }
}

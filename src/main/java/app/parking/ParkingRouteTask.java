/*
 * Fetches a route from a URL off the main thread and draws it on the car-location map.
 * doInBackground downloads JSON with OkHttp, parses it with Gson into RouteResponse and turns each
 * leg into a list of LatLng points. onPostExecute, which AsyncTask runs on the main thread, merges
 * those lists into one polyline and adds it to the fragment's map. The url is fixed at
 * construction; the params given to execute are only null-checked.
 */
package app.parking;

import android.os.AsyncTask;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;

import app.directions.RouteResponse;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import kotlin.jvm.internal.Intrinsics;

import hu.meldalio.shopping.fragments.parking.ParkingCarLocationFragment;

import java.util.ArrayList;
import java.util.List;

public final class ParkingRouteTask extends AsyncTask {
    public final ParkingCarLocationFragment fragment;
    public final String url;

    public ParkingRouteTask(ParkingCarLocationFragment parkingCarLocationFragment, String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        this.fragment = parkingCarLocationFragment;
        this.url = str;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // A new client is created for each task. The request is a plain GET to the stored url, run
        // synchronously on the background thread.
        OkHttpClient client = new OkHttpClient();
        Request.Builder request = new Request.Builder();
        request.url(this.url);
        String json;
        try {
            ResponseBody body = client.newCall(request.build()).execute().body();
            Intrinsics.checkNotNull(body);
            json = body.string();
        } catch (java.io.IOException e) {
            e.printStackTrace();
            // A network or read failure returns an empty list, so the drawing step receives no
            // points.
            return new ArrayList<>();
        }
        ArrayList list = new ArrayList<>();
        // One path per leg, through the start and end of each step; a body that does not parse
        // gives the empty list.
        try {
            // Example: one route with two legs of 3 and 1 steps yields two paths of 6 and 2
            // points, because each step adds both its start and its end.
            for (RouteResponse.Route route : new Gson().fromJson(json, RouteResponse.class).routes) {
                for (RouteResponse.Leg leg : route.legs) {
                    ArrayList<LatLng> path = new ArrayList<>();
                    for (RouteResponse.Step step : leg.steps) {
                        path.add(step.startLocation.toLatLng());
                        path.add(step.endLocation.toLatLng());
                    }
                    list.add(path);
                }
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            // Legs added before the failure are kept, so a failure partway through returns a
            // partial list.
            return list;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "result");
        PolylineOptions polylineOptions = new PolylineOptions();
        int size = list.size();
        // Every path is appended to the same options, so separate legs become one continuous line,
        // with the end of one leg joined straight to the start of the next.
        for (int i = 0; i < size; i++) {
            Iterable points = (Iterable) list.get(i);
            polylineOptions.addAll((Iterable<LatLng>) points);
            // Width, colour and geodesic are set inside the loop, with the same values on each
            // pass. With an empty list they are never set, and the options keep their defaults.
            polylineOptions.width(10.0f);
            polylineOptions.color(-16776961);
            polylineOptions.geodesic(true);
        }
        String.valueOf(list.size());
        GoogleMap map = this.fragment.getMap();
        if (map != null) {
            // When getMap returns null, the route is dropped without error.
            map.addPolyline(polylineOptions);
        }
    }
}

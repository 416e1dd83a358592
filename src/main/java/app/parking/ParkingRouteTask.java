package app.parking;

import android.os.AsyncTask;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.BaseProxy;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.gson.Gson;

import app.directions.RouteResponse;
import app.http.HttpBody;
import app.http.HttpClient;
import app.http.call.HttpCall;
import app.http.request.HttpCallRequest;
import app.lang.NullChecks;
import app.maps.MapHandle;
import app.maps.checks.ArgumentChecks;
import app.maps.delegate.MapDelegateProxy;
import app.maps.polyline.Base_typesKt;
import app.maps.polyline.PolylineDelegate;
import app.maps.polyline.PolylineDelegateProxy;
import app.maps.polyline.PolylineDelegateStub;

import hu.meldalio.shopping.fragments.parking.ParkingCarLocationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches a route from url and draws it on the fragment's map. doInBackground runs off the main
 * thread and onPostExecute runs on it, so the map is touched only in onPostExecute.
 */
public final class ParkingRouteTask extends AsyncTask {
    public final ParkingCarLocationFragment fragment;
    public final String url;

    public ParkingRouteTask(ParkingCarLocationFragment parkingCarLocationFragment, String str) {
        // Only url is checked. A null fragment fails later, when onPostExecute reads its map.
        NullChecks.checkParameterNotNull(str, "url");
        this.fragment = parkingCarLocationFragment;
        this.url = str;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        NullChecks.checkParameterNotNull((Void[]) params, "params");
        HttpClient client = new HttpClient();
        HttpCallRequest request = new HttpCallRequest();
        request.setUrl(this.url);
        // execute() blocks this background thread until the response arrives. The body must be
        // non-null or checkNotNull throws.
        HttpBody body = ((HttpCall) client.newCall(request.build())).execute().body;
        NullChecks.checkNotNull(body);
        String json = body.readString();
        ArrayList list = new ArrayList<>();
        // Always ends in an exception, so the empty list is returned.
        try {
            if (new Gson().parseJson(RouteResponse.class, json) == null) {
                throw null;
            }
            throw new ClassCastException();
        } catch (Exception e) {
            e.printStackTrace();
            return list;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        List list = (List) obj;
        NullChecks.checkParameterNotNull(list, "result");
        PolylineOptions polylineOptions = new PolylineOptions();
        int size = list.size();
        // Each entry must be an Iterable of LatLng, and a null entry throws. Width, colour and
        // geodesic are set inside the loop, so with an empty result the options keep their
        // defaults.
        for (int i = 0; i < size; i++) {
            Iterable points = (Iterable) list.get(i);
            ArgumentChecks.checkNotNull(points, "points must not be null.");
            for (LatLng latLng : (Iterable<LatLng>) points) {
                polylineOptions.points.add(latLng);
            }
            polylineOptions.width = 10.0f;
            polylineOptions.color = -16776961;
            polylineOptions.geodesic = true;
        }
        String.valueOf(list.size());
        MapHandle mapHandle = this.fragment.map;
        if (mapHandle != null) {
            try {
                BaseProxy proxy = (MapDelegateProxy) mapHandle.delegate;
                Parcel data = proxy.obtainData();
                Base_typesKt.writeParcelable(data, polylineOptions);
                Parcel reply = proxy.transact(data, 9);
                IBinder readStrongBinder = reply.readStrongBinder();
                int stubCode = PolylineDelegateStub.code;
                PolylineDelegate polylineDelegate;
                if (readStrongBinder == null) {
                    polylineDelegate = null;
                } else {
                    // queryLocalInterface returns the delegate directly when the binder lives in
                    // this process. Otherwise calls go through a proxy.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                    if (queryLocalInterface instanceof PolylineDelegate) {
                        polylineDelegate = (PolylineDelegate) queryLocalInterface;
                    } else {
                        polylineDelegate = new PolylineDelegateProxy(readStrongBinder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 5);
                    }
                }
                // reply may be recycled only after its binder has been read out.
                reply.recycle();
                ArgumentChecks.checkNotNull(polylineDelegate);
            } catch (RemoteException e2) {
                // RemoteException is checked, so it is rethrown as an unchecked exception from
                // this callback.
                throw new RuntimeRemoteException(e2);
            }
        }
    }
}

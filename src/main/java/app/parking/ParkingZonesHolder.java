package app.parking;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;

import hu.meldalio.shopping.fragments.parking.ParkingZonesFragment;

/**
 * The zones map's taps: a zone's polygon selects that zone, a tap beside the zones deselects the
 * selected one, a marker (the car) keeps the map's own handling.
 */
public final class ParkingZonesHolder implements GoogleMap.OnPolygonClickListener, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener {
    public final ParkingZonesFragment fragment;

    public ParkingZonesHolder(ParkingZonesFragment parkingZonesFragment) {
        this.fragment = parkingZonesFragment;
    }

    @Override
    public void onPolygonClick(Polygon polygon) {
        fragment.selectZone(polygon);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        fragment.deselectZone(fragment.selectedZone);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}

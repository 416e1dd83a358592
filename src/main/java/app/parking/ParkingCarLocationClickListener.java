package app.parking;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import app.maps.MapHandle;
import app.maps.ProjectionHolder;
import app.maps.factory.CameraFactory;

import hu.meldalio.shopping.fragments.parking.ParkingCarLocationFragment;

/**
 * Click handler picked by kind. 0 requests directions, and any other value centres the map on the
 * parked car.
 */
public final class ParkingCarLocationClickListener implements View.OnClickListener {
    // Selects which of the click actions this instance runs.
    public final int kind;
    public final ParkingCarLocationFragment fragment;

    public ParkingCarLocationClickListener(ParkingCarLocationFragment parkingCarLocationFragment, int i) {
        this.kind = i;
        this.fragment = parkingCarLocationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.requestDirections();
                return;
            default:
                ParkingCarLocationFragment parkingCarLocationFragment = this.fragment;
                LatLng latLng = parkingCarLocationFragment.carLatLng;
                if (latLng != null) {
                    // Zoom 15 is applied together with the move. The click does nothing while the
                    // car position or the map is still null.
                    ProjectionHolder cameraUpdate = CameraFactory.newLatLngZoom(latLng, 15.0f);
                    MapHandle mapHandle = parkingCarLocationFragment.map;
                    if (mapHandle != null) {
                        mapHandle.updateCamera(cameraUpdate);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

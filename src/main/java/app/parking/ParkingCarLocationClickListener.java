/*
 * Handles two kinds of click on the car-location screen. Kind 0 asks the fragment to request
 * directions; any other kind animates the map camera to the car's position.
 */
package app.parking;

import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import hu.meldalio.shopping.fragments.parking.ParkingCarLocationFragment;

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
                LatLng latLng = parkingCarLocationFragment.getCarLatLng();
                if (latLng != null) {
                    // 15.0f is the zoom level sent with the target. Nothing moves if either the
                    // car position or the map is null.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15.0f);
                    GoogleMap mapHandle = parkingCarLocationFragment.getMap();
                    if (mapHandle != null) {
                        mapHandle.animateCamera(cameraUpdate);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

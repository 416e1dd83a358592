/*
 * Runs one of three callbacks for the car-location screen, picked by kind when the instance is
 * created. Kind 0 shows or hides the my-location button from a boolean that s1.m returns for the
 * fragment and the fine-location permission name. When that boolean is true, it also asks the
 * fragment's location tracker to check its request. Kind 1 hides that button. Any other kind sends
 * an intent to start navigation to the car's position in an external maps app. Each path returns
 * EmptyResult.INSTANCE.
 */
package app.parking;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.measurement.s1;
import com.google.android.gms.maps.model.LatLng;

import databinding.ParkingCarLocationBinding;
import kotlin.jvm.functions.Function0;
import app.lang.NullChecks;
import location.ConnectionTracker;
import app.result.EmptyResult;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.fragments.parking.ParkingCarLocationFragment;

public final class ParkingCarLocationCallback implements Function0 {
    // Selects which of the callbacks this instance runs.
    public final int kind;
    public final ParkingCarLocationFragment fragment;

    public ParkingCarLocationCallback(ParkingCarLocationFragment parkingCarLocationFragment, int i) {
        this.kind = i;
        this.fragment = parkingCarLocationFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ParkingCarLocationFragment parkingCarLocationFragment = this.fragment;
                boolean isGranted = s1.m(parkingCarLocationFragment, "android.permission.ACCESS_FINE_LOCATION");
                ViewBinding viewBinding = parkingCarLocationFragment.binding;
                // Fails through NullChecks when the binding is null, so this callback must only
                // run while the fragment's binding is set.
                NullChecks.checkNotNull(viewBinding);
                View myLocationButton = ((ParkingCarLocationBinding) viewBinding).parkingCarLocationFragmentLocationCurrent;
                NullChecks.checkExpressionNotNull(myLocationButton, "myLocationButton");
                // 0 is View.VISIBLE and 8 is View.GONE, so when isGranted is false the button is
                // removed from the layout and takes no space.
                myLocationButton.setVisibility(isGranted ? 0 : 8);
                if (isGranted) {
                    // locationManager must be set before this runs. If it is null, the code
                    // reports it by name through NullChecks.throwUninitialized and then throws, so
                    // the tracker is never reached.
                    ConnectionTracker locationTracker = parkingCarLocationFragment.locationManager;
                    if (locationTracker != null) {
                        locationTracker.checkRequest();
                        break;
                    } else {
                        NullChecks.throwUninitialized("locationManager");
                        throw null;
                    }
                }
                break;
            case 1:
                ViewBinding viewBinding2 = this.fragment.binding;
                NullChecks.checkNotNull(viewBinding2);
                View myLocationButton2 = ((ParkingCarLocationBinding) viewBinding2).parkingCarLocationFragmentLocationCurrent;
                NullChecks.checkExpressionNotNull(myLocationButton2, "myLocationButton");
                myLocationButton2.setVisibility(8);
                break;
            default:
                ParkingCarLocationFragment parkingCarLocationFragment2 = this.fragment;
                LatLng latLng = parkingCarLocationFragment2.getCarLatLng();
                // With no car position nothing is started. For latitude 47.5 and longitude 19.05
                // the URI is "google.navigation:q=47.5,19.05", built from the doubles' default
                // string form.
                if (latLng != null) {
                    Uri parse = Uri.parse("google.navigation:q=" + latLng.latitude + "," + latLng.longitude);
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    // Restricting the intent to this package means only that app can receive it.
                    // If the app is absent, startActivity throws ActivityNotFoundException.
                    intent.setPackage("com.google.android.apps.maps");
                    try {
                        parkingCarLocationFragment2.requireContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // The maps application is not available, so nothing is started.
                    }
                    break;
                }
                break;
        }
        return EmptyResult.INSTANCE;
    }
}

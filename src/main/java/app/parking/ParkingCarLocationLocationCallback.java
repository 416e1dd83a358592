/*
 * Implements three one-argument callbacks for the car-location screen, chosen by kind. Kinds 0 and
 * 1 receive a Location and refresh the user marker, and kind 0 then also requests directions. Any
 * other kind receives a DetailDialogView, launches the fine-location permission request and
 * dismisses the dialog.
 */
package app.parking;

import android.location.Location;

import functions.ResultCallback;
import app.lang.NullChecks;
import launcher.PermissionLauncher;
import app.result.EmptyResult;
import app.ui.dialogs.BaseDialogView;
import app.ui.dialogs.DetailDialogView;

import hu.meldalio.shopping.fragments.parking.ParkingCarLocationFragment;

public final class ParkingCarLocationLocationCallback implements ResultCallback {
    // Selects which of the callbacks this instance runs.
    public final int kind;
    public final ParkingCarLocationFragment fragment;

    public ParkingCarLocationLocationCallback(ParkingCarLocationFragment parkingCarLocationFragment, int i) {
        this.kind = i;
        this.fragment = parkingCarLocationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Location location = (Location) obj;
                // The Location is only null-checked here; neither fragment method below is given
                // it.
                NullChecks.checkParameterNotNull(location, "it");
                ParkingCarLocationFragment parkingCarLocationFragment = this.fragment;
                parkingCarLocationFragment.updateUserMarker();
                // Runs after the marker update, so directions are requested once the marker has
                // been refreshed.
                parkingCarLocationFragment.requestDirections();
                break;
            case 1:
                Location location2 = (Location) obj;
                NullChecks.checkParameterNotNull(location2, "it");
                this.fragment.updateUserMarker();
                break;
            default:
                BaseDialogView detailDialogView = (DetailDialogView) obj;
                NullChecks.checkParameterNotNull(detailDialogView, "dialog");
                ParkingCarLocationFragment parkingCarLocationFragment2 = this.fragment;
                // locationPermissionLauncher must be set before this callback runs. If it is null,
                // the code reports it through NullChecks.throwUninitialized and throws, and the
                // dialog is not dismissed.
                PermissionLauncher permissionLauncher = parkingCarLocationFragment2.locationPermissionLauncher;
                if (permissionLauncher != null) {
                    permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                    // Dismissed only after launch returns without throwing.
                    detailDialogView.dismissDialog();
                    break;
                } else {
                    NullChecks.throwUninitialized("locationPermissionLauncher");
                    throw null;
                }
        }
        return EmptyResult.INSTANCE;
    }
}

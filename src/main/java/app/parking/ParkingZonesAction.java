/*
 * Deferred actions for ParkingZonesFragment, one per caseId, run through invoke. Case 0 shows the
 * my-location button only when s1.m reports ACCESS_FINE_LOCATION for the fragment and then calls
 * checkRequest on its location manager. Case 1 builds and returns a ParkingResultItem wired to a
 * ParkingZonesCallbacks. Case 2 hides the my-location button. Any other caseId shows a
 * DetailDialogView with two resource strings and two click listeners. Every case except 1 returns
 * Unit.
 */
package app.parking;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.databinding.InputFormBinding;
import app.ui.dialogs.DetailDialogView;
import app.ui.dialogs.DismissDetailDialogAction;
import location.ConnectionTracker;
import app.ui.parking.ParkingResultItem;

import com.google.android.gms.internal.measurement.s1;

import hu.meldalio.shopping.fragments.parking.ParkingZonesFragment;

import java.util.regex.Pattern;

public final class ParkingZonesAction implements V4.a_2 {
    public final int caseId;
    public final ParkingZonesFragment fragment;

    public ParkingZonesAction(ParkingZonesFragment parkingZonesFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = parkingZonesFragment;
    }

    @Override
    public final Object invoke() {
        Pattern pattern;
        // Starts as View.GONE (8) and becomes View.VISIBLE (0) only when the permission check
        // passes, so the button stays hidden otherwise.
        int visibility = 8;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ParkingZonesFragment parkingZonesFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                pattern = ParkingZonesFragment.HEX_COLOR_PATTERN;
                boolean hasLocationPermission = s1.m(parkingZonesFragment, "android.permission.ACCESS_FINE_LOCATION");
                M0.a_2 viewBinding = parkingZonesFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                View icon = ((InputFormBinding) viewBinding).icon;
                Intrinsics.checkNotNullExpressionValue(icon, "myLocationButton");
                if (hasLocationPermission) {
                    visibility = 0;
                }
                icon.setVisibility(visibility);
                // checkRequest is reached only with the permission flag true; without it the
                // location manager is never touched, so an unset locationManager causes no error.
                if (hasLocationPermission) {
                    ConnectionTracker locationManager = parkingZonesFragment.locationManager;
                    // locationManager must be assigned before case 0 runs with s1.m true;
                    // otherwise Intrinsics.throwUninitializedPropertyAccessException is called and
                    // "throw null" raises NullPointerException.
                    if (locationManager == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("locationManager");
                        throw null;
                    }
                    locationManager.checkRequest();
                }
                return unit;
            case 1:
                pattern = ParkingZonesFragment.HEX_COLOR_PATTERN;
                // The only case that returns something other than Unit: the caller receives this
                // new item, whose callback is a ParkingZonesCallbacks built with selector 2.
                ParkingResultItem parkingResultItem = new ParkingResultItem(parkingZonesFragment.requireContext(), null, 0);
                parkingResultItem.callback = new ParkingZonesCallbacks(parkingZonesFragment, 2);
                return parkingResultItem;
            case 2:
                pattern = ParkingZonesFragment.HEX_COLOR_PATTERN;
                M0.a_2 viewBinding2 = parkingZonesFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                View hiddenIcon = ((InputFormBinding) viewBinding2).icon;
                Intrinsics.checkNotNullExpressionValue(hiddenIcon, "myLocationButton");
                // Unlike case 0, hides the button unconditionally, whatever the permission state.
                hiddenIcon.setVisibility(8);
                return unit;
            default:
                pattern = ParkingZonesFragment.HEX_COLOR_PATTERN;
                DetailDialogView detailDialogView = new DetailDialogView(parkingZonesFragment.requireContext());
                detailDialogView.setMessage(2131951760);
                detailDialogView.setTitle(2131951761);
                // The secondary button runs ParkingZonesCallbacks with selector 0, and the primary
                // button only dismisses the dialog.
                detailDialogView.setSecondaryClickListener(new ParkingZonesCallbacks(parkingZonesFragment, 0));
                detailDialogView.setPrimaryClickListener(new DismissDetailDialogAction());
                detailDialogView.showDialog();
                return unit;
        }
    }
}

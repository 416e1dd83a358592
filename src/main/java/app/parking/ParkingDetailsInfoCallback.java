/*
 * Handles the parking info answer for a parking's details page. The loading indicator is always
 * turned off first. On success the form is shown, and the code looks for the info's zone whose
 * first zone code equals the zone code of the transaction from the navigation arguments. If such a
 * zone is found, the action button is set up with ParkingAgainClickListener. Server and network
 * errors go to the fragment's own handlers, and any other result kind throws.
 */
package app.parking;

import databinding.ParkingDetailsBinding;

import collections.CollectionUtils;

import hu.meldalio.shopping.fragments.parking.ParkingDetailsFragment;
import hu.meldalio.shopping.models.ParkingDetails;
import hu.meldalio.shopping.models.ParkingInfo;
import hu.meldalio.shopping.models.ParkingTransaction;
import hu.meldalio.shopping.models.Zone;
import hu.meldalio.shopping.models.ZoneInfo;
import hu.meldalio.shopping.models.ZoneParams;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The parking info answer on a parking's details page (DispatchCallback2's case 24, moved here):
 * shows the page and, for an ended parking whose zone is known, the park-again button.
 */
public final class ParkingDetailsInfoCallback implements Function1<Object, Unit> {
    public final ParkingDetailsFragment parkingDetailsFragment;

    public ParkingDetailsInfoCallback(ParkingDetailsFragment parkingDetailsFragment) {
        this.parkingDetailsFragment = parkingDetailsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ApiResult parkingResult = (ApiResult) obj;
        ParkingDetailsFragment parkingDetailsFragment = this.parkingDetailsFragment;
        ((ParkingDetailsBinding) parkingDetailsFragment.binding).parkingDetailsFragmentLoading.setLoading(false);
        if (parkingResult instanceof ApiResult.Success) {
            ParkingInfo parkingInfo2 = (ParkingInfo) ((ApiResult.Success) parkingResult).getData();
            ((ParkingDetailsBinding) parkingDetailsFragment.binding).parkingDetailsFragmentForm.setVisibility(0);
            ParkingTransaction transaction = parkingDetailsFragment.getNavArgs().getParkingTransaction();
            // Throws when the navigation arguments carry no transaction, so a details page is
            // never built without one.
            Intrinsics.checkNotNullExpressionValue(transaction, "getParkingTransaction(...)");
            ParkingDetails parkingDetails = transaction.getParkingDetails();
            ZoneInfo zoneInfo;
            String zoneCode;
            // Missing details or zone info leave zoneCode null rather than failing.
            if (parkingDetails != null && (zoneInfo = parkingDetails.getZoneInfo()) != null) {
                zoneCode = zoneInfo.getZoneCode();
            } else {
                zoneCode = null;
            }
            // With no zones, the page shows only the form, and the button is left as it was.
            Iterable zones = parkingInfo2.getZones();
            if (zones != null) {
                Zone selectedZone = null;
                // Only the first code of each zone is compared, and the first zone that matches
                // wins.
                for (Object element : zones) {
                    ZoneParams.ZoneCode zoneCodes = ((Zone) element).getZoneParams().getZoneCodes();
                    List<String> codes;
                    String firstCode;
                    if (zoneCodes != null && (codes = zoneCodes.getZoneCode()) != null) {
                        firstCode = (String) CollectionUtils.firstOrNull(codes);
                    } else {
                        firstCode = null;
                    }
                    // A null zoneCode matches a zone with no code list or an empty one, because
                    // areEqual(null, null) is true.
                    if (Intrinsics.areEqual(firstCode, zoneCode)) {
                        selectedZone = (Zone) element;
                        break;
                    }
                }
                // The button is shown (0) only when new parking is enabled and the transaction has
                // ended (cancelled, expired, offsite or stopped); otherwise it is gone (8). The
                // click listener is set either way.
                if (selectedZone != null) {
                    ((ParkingDetailsBinding) parkingDetailsFragment.binding).parkingDetailsActionButton
                            .setVisibility(parkingDetailsFragment.getNavArgs().getNewParkingEnabled()
                                    && (transaction.isCancelled() || transaction.isExpired() || transaction.isOffsite()
                                    || transaction.isStopped()) ? 0 : 8);
                ((ParkingDetailsBinding) parkingDetailsFragment.binding).parkingDetailsActionButton.setOnClickListener(new ParkingAgainClickListener(parkingDetailsFragment, parkingInfo2, selectedZone));
                }
            }
        } else if (parkingResult instanceof ApiResult.ServerError) {
            parkingDetailsFragment.handleServerError((ApiResult.ServerError) parkingResult);
        } else {
            if (!(parkingResult instanceof ApiResult.NetworkError)) {
                // Any ApiResult kind other than Success, ServerError or NetworkError ends here.
                throw new NoWhenBranchMatchedException();
            }
            parkingDetailsFragment.onNetworkError((ApiResult.NetworkError) parkingResult);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles the result of starting a parking from the begin page's PIN dialog. It is observed with
 * the view lifecycle owner and reads the fragment's binding and parking view model. On success it
 * restores the form, builds a summary from the returned transaction's details and opens the
 * success-or-failure screen marked as a success. On a server error it maps the error code to a
 * message from the vehicle and zone held by the view model. Unknown codes fall back to a generic
 * message plus a back-to-begin action. Network errors go to the fragment's handler, and any other
 * result type throws.
 */
package app.parking;

import androidx.navigation.fragment.NavHostFragment;

import app.shopping.state.ParkingLauncher;

import com.bumptech.glide.d_2;

import androidx.viewbinding.ViewBinding;

import app.databinding.DetailFormBinding2;

import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;
import hu.meldalio.shopping.models.ParkingDetails;
import hu.meldalio.shopping.models.ParkingTransaction;
import hu.meldalio.shopping.models.SuccessOrFailureInfo;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.VehicleCategory;
import hu.meldalio.shopping.models.Zone;
import hu.meldalio.shopping.models.ZoneInfo;
import hu.meldalio.shopping.models.ZoneParams;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The answer to a parking started from the begin page (case 14 of ParkingBeginLambda, which
 * delegates here): the result screen with the parking's zone, vehicle and times, or the refusal
 * with the code's text.
 */
public final class ParkingBeginResultObserver implements Function1<Object, Object> {
    public final ParkingBeginFragment fragment;

    public ParkingBeginResultObserver(ParkingBeginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ParkingBeginFragment fragment = this.fragment;
        ApiResult apiResult4 = (ApiResult) obj;
        if (apiResult4 instanceof ApiResult.Success) {
            // The success is expected to carry a transaction, as it is used below without a null
            // check.
            ParkingTransaction parkingTransaction = (ParkingTransaction) ((ApiResult.Success) apiResult4).getData();
            ViewBinding viewBinding12 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding12);
            ((DetailFormBinding2) viewBinding12).loadingView.setVisibility(8);
            ViewBinding viewBinding17 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding17);
            ((DetailFormBinding2) viewBinding17).constraintContainer.setVisibility(0);
            // Every value is read through its own null-safe chain, so a missing detail, vehicle,
            // category or zone info nulls only that one value and never throws.
            ParkingDetails detail = parkingTransaction.getParkingDetails();
            Vehicle vehicle3 = detail != null ? detail.getVehicle() : null;
            String licensePlateNumber = vehicle3 != null ? vehicle3.getLicensePlateNumber() : null;
            ParkingDetails detail2 = parkingTransaction.getParkingDetails();
            Vehicle vehicle4 = detail2 != null ? detail2.getVehicle() : null;
            VehicleCategory category4 = vehicle4 != null ? vehicle4.getCategory() : null;
            Number localizableTitle = category4 != null ? category4.getLocalizableTitle() : null;
            // The category's localizable title is a string resource id, turned into text here; no
            // title gives null.
            String s2 = localizableTitle != null ? fragment.getString(localizableTitle.intValue()) : null;
            ParkingDetails detail3 = parkingTransaction.getParkingDetails();
            ZoneInfo zoneInfo = detail3 != null ? detail3.getZoneInfo() : null;
            String city2 = zoneInfo != null ? zoneInfo.getCity() : null;
            ParkingDetails detail4 = parkingTransaction.getParkingDetails();
            ZoneInfo zoneInfo2 = detail4 != null ? detail4.getZoneInfo() : null;
            String zoneCode3 = zoneInfo2 != null ? zoneInfo2.getZoneCode() : null;
            ParkingDetails detail5 = parkingTransaction.getParkingDetails();
            Date startTime = detail5 != null ? detail5.getStartTime() : null;
            String s3 = startTime != null ? d_2.L(startTime) : null;
            ParkingDetails detail6 = parkingTransaction.getParkingDetails();
            Date startTime2 = detail6 != null ? detail6.getStartTime() : null;
            // z2 is true only when the start time is strictly later than now, that is a parking
            // scheduled for the future; an equal or past time counts as current.
            boolean z2 = startTime2 != null && startTime2.compareTo(new Date()) > 0;
            ParkingDetails detail7 = parkingTransaction.getParkingDetails();
            Date expectedEndTime = detail7 != null ? detail7.getExpectedEndTime() : null;
            ParkingDetails detail8 = parkingTransaction.getParkingDetails();
            ZoneInfo zoneInfo3 = detail8 != null ? detail8.getZoneInfo() : null;
            Boolean fixedTicketZone = zoneInfo3 != null ? zoneInfo3.isFixedTicketZone() : null;
            // A null flag counts as not a fixed-ticket zone.
            boolean booleanValue = fixedTicketZone != null && fixedTicketZone.booleanValue();
            // Two flags pick one of four texts: future fixed-ticket with city and start time,
            // current fixed-ticket without the start time, future non-fixed with the start time,
            // and otherwise zone code, plate and expected end time without the city. For example,
            // a start tomorrow in a fixed-ticket zone takes the first one. Null values are passed
            // into the format as they are.
            String t2 = z2 && booleanValue ? fragment.getString(2131952697, city2, zoneCode3, licensePlateNumber, s2, s3) : (!z2 && booleanValue) ? fragment.getString(2131952698, city2, zoneCode3, licensePlateNumber, s2) : z2 ? fragment.getString(2131952699, city2, zoneCode3, licensePlateNumber, s2, s3) : fragment.getString(2131952702, zoneCode3, licensePlateNumber, expectedEndTime != null ? d_2.L(expectedEndTime) : null);
            Intrinsics.checkNotNull(t2);
            // The true flag marks the screen as a success, and no back-to-begin action is given,
            // unlike in the failure branch.
            NavHostFragment.findNavController(fragment).navigate(new ParkingBeginToSuccessOrFailDirections(new SuccessOrFailureInfo(true, null, fragment.getString(2131952705), t2, null, new ParkingLauncher(fragment.getParentActivity(), 1), null, null)));
        } else if (apiResult4 instanceof ApiResult.ServerError) {
            ApiResult.ServerError serverError = (ApiResult.ServerError) apiResult4;
            ViewBinding viewBinding13 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding13);
            ((DetailFormBinding2) viewBinding13).loadingView.setVisibility(8);
            ViewBinding viewBinding14 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding14);
            ((DetailFormBinding2) viewBinding14).constraintContainer.setVisibility(0);
            // There is no transaction on failure, so the vehicle comes from the view model's
            // pinInput and the zone from its selected zone.
            Vehicle vehicle4 = (Vehicle) fragment.getParkingViewModel().pinInput.getValue();
            VehicleCategory category4 = vehicle4 != null ? vehicle4.getCategory() : null;
            Number localizableTitle = category4 != null ? category4.getLocalizableTitle() : null;
            String s4 = localizableTitle != null ? fragment.getString(localizableTitle.intValue()) : null;
            Zone zone = fragment.getParkingViewModel().zone;
            ZoneParams zoneParams = zone != null ? zone.getZoneParams() : null;
            ZoneParams.ZoneCode zoneCodes = zoneParams != null ? zoneParams.getZoneCodes() : null;
            List<String> zoneCodeList = zoneCodes != null ? zoneCodes.getZoneCode() : null;
            // Only the first zone code is used; a missing or empty code list gives null instead of
            // an index error.
            String str4 = zoneCodeList != null && !zoneCodeList.isEmpty() ? zoneCodeList.get(0) : null;
            Vehicle vehicle5 = (Vehicle) fragment.getParkingViewModel().pinInput.getValue();
            String licensePlateNumber3 = vehicle5 != null ? vehicle5.getLicensePlateNumber() : null;
            // The code may be null; every comparison below checks for null first, so a null code
            // matches nothing and falls through to null.
            Integer code = serverError.getCode();
            // Most business errors come in pairs that share one text, e.g. 4004 and 5004, and
            // 4017, 5017 and 5025 share one too. Only 5015 fills in the plate, and only 5022 fills
            // in the category title and zone code. Any unlisted code gives null.
            String s5 = (code != null && code.intValue() == 503) ? fragment.getString(2131951858) : ((code != null && code.intValue() == 4004) || (code != null && code.intValue() == 5004)) ? fragment.getString(2131951880) : ((code != null && code.intValue() == 4006)) ? fragment.getString(2131951872) : ((code != null && code.intValue() == 4013) || (code != null && code.intValue() == 5013)) ? fragment.getString(2131951876) : ((code != null && code.intValue() == 4014) || (code != null && code.intValue() == 5014)) ? fragment.getString(2131951834) : ((code != null && code.intValue() == 4015)) ? fragment.getString(2131951871) : ((code != null && code.intValue() == 4016) || (code != null && code.intValue() == 5016)) ? fragment.getString(2131951857) : ((code != null && code.intValue() == 4021) || (code != null && code.intValue() == 5021)) ? fragment.getString(2131951842) : ((code != null && code.intValue() == 4017) || (code != null && code.intValue() == 5017) || (code != null && code.intValue() == 5025)) ? fragment.getString(2131951922) : ((code != null && code.intValue() == 4019)) ? fragment.getString(2131951856) : ((code != null && code.intValue() == 4031) || (code != null && code.intValue() == 5031)) ? fragment.getString(2131951870) : ((code != null && code.intValue() == 666)) ? fragment.getString(2131951873) : ((code != null && code.intValue() == 511)) ? fragment.getString(2131951877) : ((code != null && code.intValue() == 510)) ? fragment.getString(2131951875) : ((code != null && code.intValue() == 4003) || (code != null && code.intValue() == 5003)) ? fragment.getString(2131951899) : ((code != null && code.intValue() == 4002) || (code != null && code.intValue() == 5002)) ? fragment.getString(2131951896) : ((code != null && code.intValue() == 4020)) ? fragment.getString(2131951883) : ((code != null && code.intValue() == 4023) || (code != null && code.intValue() == 5023)) ? fragment.getString(2131951850) : ((code != null && code.intValue() == 4022)) ? fragment.getString(2131951861) : ((code != null && code.intValue() == 5006)) ? fragment.getString(2131951882) : ((code != null && code.intValue() == 5015)) ? fragment.getString(2131951830, licensePlateNumber3) : (code != null && code.intValue() == 5022) ? fragment.getString(2131951862, s4, str4) : null;
            String s6 = fragment.getString(2131951878);
            String s7;
            // A missing or unmapped code shows the generic text, so the screen never gets a null
            // message.
            if (s5 == null) {
                s7 = fragment.getString(2131951898);
                Intrinsics.checkNotNullExpressionValue(s7, "getString(...)");
            } else {
                s7 = s5;
            }
            // false marks a failure. The back action, which pops to the begin page to try again,
            // is passed only when no specific message was found; for a mapped code that slot is
            // null.
            NavHostFragment.findNavController(fragment).navigate(new ParkingBeginToSuccessOrFailDirections(new SuccessOrFailureInfo(false, null, s6, s7, fragment.getString(2131951941), s5 == null ? new ParkingBeginBackAction(fragment) : null, fragment.getString(2131951942), new ParkingLauncher(fragment.getParentActivity(), 0))));
        } else {
            // Any ApiResult other than Success, ServerError or NetworkError throws
            // NoWhenBranchMatchedException.
            if (!(apiResult4 instanceof ApiResult.NetworkError)) {
                throw new NoWhenBranchMatchedException();
            }
            // This branch does not touch the loading view or the form; the fragment's network
            // error handler takes over.
            fragment.onNetworkError((ApiResult.NetworkError) apiResult4);
        }
        return Unit.INSTANCE;
    }
}

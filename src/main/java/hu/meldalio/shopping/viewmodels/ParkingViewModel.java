/*
 * Drives the parking screens: it loads transactions and parking info and stops or cancels a
 * parking through Kotlin coroutine blocks that receive this model, and it builds the result
 * dialogs. buildErrorInfo turns a server error into a SuccessOrFailureInfo whose title, text and
 * buttons depend on the error code and HTTP status; buildStatusInfo does the same for a
 * transaction's status and cost. The transaction list, hasMore flag and cities are public fields
 * kept on the model between calls.
 */
package hu.meldalio.shopping.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

import app.base.BaseActivity;
import app.shopping.state.ParkingLauncher;
import app.shopping.state.ParkingStatusSwitchMap;
import app.transport.tickets.PrimaryButtonListener;
import hu.meldalio.shopping.models.City;
import hu.meldalio.shopping.models.MultilineInfo;
import hu.meldalio.shopping.models.ParkingCostInfo;
import hu.meldalio.shopping.models.ParkingDetails;
import hu.meldalio.shopping.models.ParkingStatus;
import hu.meldalio.shopping.models.ParkingTransaction;
import hu.meldalio.shopping.models.SuccessOrFailureInfo;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.ZoneInfo;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ParkingViewModel extends ViewModel {
    public ArrayList<ParkingTransaction> parkingTransactions;
    public boolean hasMore;
    /** The cities of the zones outside Budapest, from the last parking info. */
    public List<City> cities;

    /**
     * The block gets this model, the given string and the context; nothing is sent until the
     * returned LiveData is observed.
     */
    public LiveData stopOrCancelParking(String str, Context context) {
        return CoroutineLiveDataKt.<ApiResult<?>>liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, (LiveDataScope<ApiResult<?>> scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) -> ParkingViewModelStopOrCancelParking1Kt.stopOrCancelParking1(this, scope, str, context, continuation));
    }

    public static SuccessOrFailureInfo buildErrorInfo(BaseActivity baseActivity, ParkingTransaction parkingTransaction, ApiResult.ServerError serverError, V4.a_2 retryAction) {
        Intrinsics.checkNotNullParameter(parkingTransaction, "transaction");
        Intrinsics.checkNotNullParameter(serverError, "error");
        ParkingLauncher parkingLauncher = new ParkingLauncher(baseActivity, 1);
        PrimaryButtonListener primaryButtonListener = new PrimaryButtonListener(6, retryAction);
        Integer code = serverError.getCode();
        // z is true for codes 667, 5038 and 5039; a null code counts as none of them, and a true z
        // returns the single-button form below.
        boolean z = (code != null && code.intValue() == 667) || (code != null && code.intValue() == 5038) || (code != null && code.intValue() == 5039);
        String str;
        code = serverError.getCode();
        // Title text: 667 gets one resource, 5038 and 5039 share another, and every other code,
        // null included, gets the general one.
        if (code != null && code.intValue() == 667) {
            str = baseActivity.getString(2131952703);
        } else if ((code != null && code.intValue() == 5038) || (code != null && code.intValue() == 5039)) {
            str = baseActivity.getString(2131952700);
        } else {
            str = baseActivity.getString(2131951881);
        }
        Intrinsics.checkNotNull(str);
        code = serverError.getCode();
        // The description stays null unless 667, 5038, 5039 or 800 matched.
        String description = null;
        if (code != null && code.intValue() == 667) {
            description = baseActivity.getString(2131952708);
        } else if ((code != null && code.intValue() == 5038) || (code != null && code.intValue() == 5039)) {
            description = baseActivity.getString(2131952701);
        } else if (code != null && code.intValue() == 800) {
            description = baseActivity.getString(2131951874);
        }
        Integer status = serverError.getStatus();
        // A 404 status with any code but 800 replaces the description with a text built from the
        // transaction's city, zone code and licence plate, each passed as null when the details
        // are missing. Example: status 404 with code 667 keeps the 667 title but shows this
        // formatted text.
        if (status != null && status.intValue() == 404) {
            code = serverError.getCode();
            if (code == null || code.intValue() != 800) {
                ParkingDetails parkingDetails = parkingTransaction.getParkingDetails();
                ZoneInfo zoneInfo = parkingDetails != null ? parkingDetails.getZoneInfo() : null;
                ParkingDetails parkingDetails2 = parkingTransaction.getParkingDetails();
                ZoneInfo zoneInfo2 = parkingDetails2 != null ? parkingDetails2.getZoneInfo() : null;
                ParkingDetails parkingDetails3 = parkingTransaction.getParkingDetails();
                Vehicle vehicle = parkingDetails3 != null ? parkingDetails3.getVehicle() : null;
                description = baseActivity.getString(2131951884, zoneInfo != null ? zoneInfo.getCity() : null, zoneInfo2 != null ? zoneInfo2.getZoneCode() : null, vehicle != null ? vehicle.getLicensePlateNumber() : null);
            }
        }
        // PIN errors only offer a confirmation button
        if (z) {
            String string = baseActivity.getString(2131951942);
            return new SuccessOrFailureInfo(true, null, str, description, string, parkingLauncher, null, null);
        }
        // specificDescription records whether a text was found before the general fallback below
        // fills the gap.
        String specificDescription = description;
        if (description == null) {
            description = baseActivity.getString(2131951843);
            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        }
        String string2 = baseActivity.getString(2131951941);
        // retry is offered only when no specific description was found
        PrimaryButtonListener buttonListener = specificDescription != null ? null : primaryButtonListener;
        String string3 = baseActivity.getString(2131951942);
        return new SuccessOrFailureInfo(false, null, str, description, string2, buttonListener, string3, parkingLauncher);
    }

    public static SuccessOrFailureInfo buildStatusInfo(BaseActivity baseActivity, ParkingTransaction parkingTransaction) {
        Intrinsics.checkNotNullParameter(parkingTransaction, "transaction");
        ParkingLauncher parkingLauncher = new ParkingLauncher(baseActivity, 0);
        ParkingDetails parkingDetails = parkingTransaction.getParkingDetails();
        ParkingStatus status = parkingDetails != null ? parkingDetails.getStatus() : null;
        // The switch-map lookup yields 1 for one status only; that status gets its own title and
        // description, while every other status, or a missing one (index -1), gets the other title
        // and a null description.
        String str = (status == null ? -1 : ParkingStatusSwitchMap.$SwitchMap$hu$telekom$shopping$models$ParkingStatus[status.ordinal()]) == 1
                ? baseActivity.getString(2131952700) : baseActivity.getString(2131952704);
        Intrinsics.checkNotNull(str);
        ParkingDetails parkingDetails2 = parkingTransaction.getParkingDetails();
        ParkingStatus status2 = parkingDetails2 != null ? parkingDetails2.getStatus() : null;
        String str2 = (status2 == null ? -1 : ParkingStatusSwitchMap.$SwitchMap$hu$telekom$shopping$models$ParkingStatus[status2.ordinal()]) == 1
                ? baseActivity.getString(2131952701) : null;
        // Null cost info or a null amount counts as 0.0, for the parking cost and the comfort fee
        // alike.
        ParkingCostInfo costInfo = parkingTransaction.getCostInfo();
        Double parkingCost;
        double doubleValue;
        if (costInfo != null && (parkingCost = costInfo.getParkingCost()) != null) {
            doubleValue = parkingCost;
        } else {
            doubleValue = 0.0d;
        }
        ParkingCostInfo costInfo2 = parkingTransaction.getCostInfo();
        Double comfortFee;
        double doubleValue2;
        if (costInfo2 != null && (comfortFee = costInfo2.getComfortFee()) != null) {
            doubleValue2 = comfortFee;
        } else {
            doubleValue2 = 0.0d;
        }
        // Example: a parking cost of 450.0 plus a comfort fee of 50.0 gives 500.0.
        double total = doubleValue + doubleValue2;
        ParkingDetails parkingDetails3 = parkingTransaction.getParkingDetails();
        MultilineInfo multilineInfo;
        // The cost line appears only for a STOPPED parking with a positive total; a total of 0.0
        // or any other status leaves it null.
        if ((parkingDetails3 != null ? parkingDetails3.getStatus() : null) == ParkingStatus.STOPPED && total > 0.0d) {
            multilineInfo = new MultilineInfo(baseActivity.getString(2131951816), com.bumptech.glide.d_2.M(total, null), null, null);
        } else {
            multilineInfo = null;
        }
        // Always the form with the first flag true, one button text and the launcher built with 0.
        return new SuccessOrFailureInfo(true, multilineInfo, str, str2, baseActivity.getString(2131951942), parkingLauncher, null, null);
    }

    public final LiveData getParkingInfo() {
        return CoroutineLiveDataKt.<ApiResult<?>>liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, (LiveDataScope<ApiResult<?>> scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) -> ParkingViewModelGetParkingInfo1Kt.getParkingInfo1(this, scope, continuation));
    }

    /**
     * The int is handed to the block unchanged; each call makes a new LiveData and a new request.
     */
    public final LiveData getParkingTransactions(int i) {
        return CoroutineLiveDataKt.<ApiResult<?>>liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, (LiveDataScope<ApiResult<?>> scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) -> ParkingViewModelGetParkingTransactions1Kt.getParkingTransactions1(this, scope, i, continuation));
    }

    /**
     * Takes a context instead of the int and runs a separate Kotlin block.
     */
    public final LiveData getParkingTransactionsAll(Context context) {
        return CoroutineLiveDataKt.<ApiResult<?>>liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, (LiveDataScope<ApiResult<?>> scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) -> ParkingViewModelGetParkingTransactions2Kt.getParkingTransactions2(this, scope, context, continuation));
    }
}

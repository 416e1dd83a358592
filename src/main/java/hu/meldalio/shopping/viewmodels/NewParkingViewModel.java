/*
 * Collects the choices of a new street parking (zone, start time, duration, SMS and tracking
 * switches) and starts coroutine-backed calls for the vehicle list and the start of parking. The
 * three switch LiveData fields take their first value from stored preferences through
 * readSettings, which runs once for each of them when the model is built. startParking passes this
 * model to its Kotlin block along with the PIN and the context.
 */
package hu.meldalio.shopping.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveDataScope;
import kotlin.coroutines.EmptyCoroutineContext;

import app.support.AppPrefs;
import kotlin.jvm.internal.Intrinsics;
import hu.meldalio.shopping.models.ParkingSettings;
import hu.meldalio.shopping.models.Zone;
import hu.meldalio.shopping.repositories.ParkingRepository;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.Date;

public final class NewParkingViewModel extends ViewModel {
    public Zone zone;
    public Date startTime = new Date();
    public int durationHours;
    public int durationMinutes;
    public boolean smsEnabled = true;
    public final MutableLiveData pinInput = new MutableLiveData(null);
    public final MutableLiveData carTrackingEnabled = new MutableLiveData(Boolean.valueOf(readSettings().isCarTrackingEnabled()));
    public final MutableLiveData bluetoothNotificationEnabled = new MutableLiveData(Boolean.valueOf(readSettings().isBluetoothNotificationEnabled()));
    public final MutableLiveData recurringSmsEnabled = new MutableLiveData(Boolean.valueOf(readSettings().isRecurringParkingSMSRequested()));

    /** The zone of the parking (zone), as the begin page's callbacks read it. */
    public final Zone getSelectedZone() {
        return zone;
    }

    /**
     * Each call builds a new LiveData whose block runs when it gains an active observer and is
     * cancelled if it stays without observers for the library's default timeout.
     */
    public final LiveData getVehicleList() {
        return CoroutineLiveDataKt.<ApiResult<?>>liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, (LiveDataScope<ApiResult<?>> scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) -> NewParkingViewModelGetVehicleList1Kt.getVehicleList(scope, continuation));
    }

    /**
     * Reads three stored values and packs them into ParkingSettings in the order car tracking,
     * Bluetooth notification, recurring SMS.
     */
    public static ParkingSettings readSettings() {
        ParkingRepository repository = ParkingRepository.INSTANCE;
        com.google.gson.Gson gson = AppPrefs.gson;
        boolean carTracking = AppPrefs.getBoolean("trackCar");
        boolean bluetoothNotification = AppPrefs.getBoolean("parkingBluetoothNotification");
        String recurringSms = AppPrefs.getString("parking-recurring-sms-requested");
        // recurring SMS stays requested unless it was stored as "false"
        boolean recurringSmsDisabled = recurringSms != null
                ? Intrinsics.areEqual(recurringSms.equals("true") ? Boolean.TRUE : recurringSms.equals("false") ? Boolean.FALSE : null, Boolean.FALSE)
                : false;
        // Traced: a stored "false" gives disabled true and the flag false; "true", a missing
        // value, or any other text such as "yes" (which maps to null) gives the flag true.
        return new ParkingSettings(carTracking, bluetoothNotification, !recurringSmsDisabled);
    }

    /**
     * A null PIN fails the check at once; otherwise the block gets this model, the PIN and the
     * context, and runs only once the returned LiveData is observed, so building it alone sends
     * nothing.
     */
    public final LiveData startParking(String pin, Context context) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        return CoroutineLiveDataKt.<ApiResult<?>>liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, (LiveDataScope<ApiResult<?>> scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) -> NewParkingViewModelStartParking1Kt.startParking(this, scope, pin, context, continuation));
    }
}

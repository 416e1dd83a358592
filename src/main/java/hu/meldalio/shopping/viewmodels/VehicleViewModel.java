/*
 * Runs the vehicle calls (list, save, modify, delete) and the parking zone list as LiveData over
 * Kotlin coroutine blocks, each new per call and started only when observed. getVehicles maps the
 * raw answer to a plain vehicle list, turning any non-success answer into null.
 */
package hu.meldalio.shopping.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.Transformations;
import kotlin.coroutines.EmptyCoroutineContext;

import hu.meldalio.shopping.models.Device;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.List;

/**
 * The device field is the Bluetooth device the vehicle form has selected.
 */
public final class VehicleViewModel extends ViewModel {
    public Device device;

    /**
     * Static: the string goes to the block unchanged, together with the LiveData scope.
     */
    public static LiveData deleteVehicle(String str) {
        return CoroutineLiveDataKt.<ApiResult<?>>liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, (LiveDataScope<ApiResult<?>> scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) -> DeleteVehicleKt.deleteVehicle(str, scope, continuation));
    }

    public final LiveData getParkingZones() {
        return CoroutineLiveDataKt.<ApiResult<?>>liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, GetParkingZonesKt::getParkingZones);
    }

    /**
     * Example: a Success carrying three vehicles gives that list; an error answer, or a Success
     * whose data is null, gives null, so observers must handle null rather than an empty list.
     */
    public final LiveData<List<Vehicle>> getVehicles() {
        // The selector reads the vehicles of a successful answer; any other answer counts as none.
        return Transformations.map(CoroutineLiveDataKt.<ApiResult<?>>liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, GetVehiclesKt::getVehicles), result -> result instanceof ApiResult.Success ? (List<Vehicle>) ((ApiResult.Success) result).getData() : null);
    }

    /**
     * The string and the changed vehicle are passed as given; modifyVehicle and saveVehicle differ
     * only in which block runs and whether a string goes with the vehicle.
     */
    public final LiveData modifyVehicle(String str, Vehicle vehicle) {
        return CoroutineLiveDataKt.<ApiResult<?>>liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, (LiveDataScope<ApiResult<?>> scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) -> ModifyVehicleKt.modifyVehicle(str, vehicle, scope, continuation));
    }

    public final LiveData saveVehicle(Vehicle vehicle) {
        return CoroutineLiveDataKt.<ApiResult<?>>liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, (LiveDataScope<ApiResult<?>> scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) -> SaveVehicleKt.saveVehicle(vehicle, scope, continuation));
    }
}

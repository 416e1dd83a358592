/*
 * Routes the ApiResult of saving a vehicle to the VehicleDialogFragment that asked for it. A
 * success hands the saved vehicle back, and server and network errors go to the fragment's own
 * handlers.
 */
package app.ui.support;

import hu.meldalio.shopping.fragments.common.VehicleDialogFragment;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.retrofit.ApiResult;

import kotlin.NoWhenBranchMatchedException;

/**
 * The answer to a saved vehicle (moved out of VehicleDialogCallback's default kind, which
 * delegates here).
 */
public final class VehicleSavedCallback {
    public final VehicleDialogFragment fragment;

    public VehicleSavedCallback(VehicleDialogFragment fragment) {
        this.fragment = fragment;
    }

    public final void onResult(Object object) {
        ApiResult apiResult = (ApiResult)object;
        VehicleDialogFragment vehicleDialogFragment = this.fragment;
        if (apiResult instanceof ApiResult.Success) {
            // The Success payload is cast to Vehicle, so any other payload type throws
            // ClassCastException.
            vehicleDialogFragment.returnVehicle((Vehicle)((ApiResult.Success)apiResult).getData());
        } else if (apiResult instanceof ApiResult.ServerError) {
            vehicleDialogFragment.onServerError((ApiResult.ServerError)apiResult);
        } else {
            if (!(apiResult instanceof ApiResult.NetworkError)) {
                // Any other ApiResult subtype, and also null, since null fails every instanceof
                // test, ends here with NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            vehicleDialogFragment.onNetworkError((ApiResult.NetworkError)apiResult);
        }
    }
}

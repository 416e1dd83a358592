/*
 * Handles API results for the edit-vehicle screen. On success, kind 0 passes the returned vehicle
 * back to the fragment, and any other kind pops the back stack up to and including a fixed
 * destination. Both branches handle failures the same way and differ only in the text resources
 * they use. Both send network errors to the fragment's onNetworkError, and any other result type
 * throws.
 */
package app.ui.support;

import V4.ResultCallback;

import hu.meldalio.shopping.fragments.BaseBottomSheetDialogFragment;
import hu.meldalio.shopping.fragments.common.EditVehicleFragment;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.retrofit.ApiResult;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

public final class VehicleEditResultHandler
implements ResultCallback {
    public final int kind;
    public final EditVehicleFragment fragment;

    public VehicleEditResultHandler(EditVehicleFragment editVehicleFragment, int n) {
        this.kind = n;
        this.fragment = editVehicleFragment;
    }

    @Override
    public final Object onResult(Object object) {
        int kind = this.kind;
        // The cast happens before the branch, so a non-ApiResult argument fails for either kind.
        ApiResult apiResult = (ApiResult)object;
        switch (kind) {
            case 0: {
                EditVehicleFragment editVehicleFragment = this.fragment;
                if (apiResult instanceof ApiResult.Success) {
                    // The success data must be a Vehicle, or the cast fails.
                    editVehicleFragment.returnVehicle((Vehicle)((ApiResult.Success)apiResult).getData());
                } else if (apiResult instanceof ApiResult.ServerError) {
                    ApiResult.ServerError serverErrorResult = (ApiResult.ServerError)apiResult;
                    Integer code = serverErrorResult.getCode();
                    // a gateway timeout (504) gets the error dialog, any other code a message
                    if (code == null || code.intValue() != 504) {
                        com.bumptech.glide.d_2.G(2131951929, editVehicleFragment);
                    } else {
                        BaseBottomSheetDialogFragment.showErrorDialogWithDefaults$default(editVehicleFragment, editVehicleFragment.getString(2131951865), false, null, 13);
                    }
                } else {
                    if (!(apiResult instanceof ApiResult.NetworkError)) {
                        // Reached only for an ApiResult subtype outside the three handled ones,
                        // and it throws.
                        throw new NoWhenBranchMatchedException();
                    }
                    editVehicleFragment.onNetworkError((ApiResult.NetworkError)apiResult);
                }
                return Unit.INSTANCE;
            }
            default: {
                EditVehicleFragment editVehicleFragment = this.fragment;
                if (apiResult instanceof ApiResult.Success) {
                    // Passing true makes popBackStack remove the named destination as well as
                    // everything above it.
                    NavHostFragment.findNavController(editVehicleFragment).popBackStack(2131363324, true);
                } else if (apiResult instanceof ApiResult.ServerError) {
                    Integer code = ((ApiResult.ServerError)apiResult).getCode();
                    // The same 504 split as kind 0, with different message resources.
                    if (code == null || code.intValue() != 504) {
                        com.bumptech.glide.d_2.G(2131951928, editVehicleFragment);
                    } else {
                        BaseBottomSheetDialogFragment.showErrorDialogWithDefaults$default(editVehicleFragment, editVehicleFragment.getString(2131951838), false, null, 13);
                    }
                } else {
                    if (!(apiResult instanceof ApiResult.NetworkError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    editVehicleFragment.onNetworkError((ApiResult.NetworkError)apiResult);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

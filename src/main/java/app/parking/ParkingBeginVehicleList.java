/*
 * Handles one emission of the vehicle-list request on the begin page. On success the group of rows
 * is rebuilt from scratch and the separator follows whether any rows exist. A fresh
 * ParkingBeginVehicleChecked, holding the same list, is installed so that row positions map back
 * to the vehicles. Server and network failures go to the fragment's own handlers.
 */
package app.parking;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.databinding.DetailFormBinding2;
import app.ui.VehicleItemView;

import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The saved vehicles on the begin page (case 4 of ParkingBeginLambda, which delegates here): one
 * vehicle alone is chosen; the choice in the group of rows goes to ParkingBeginVehicleChecked.
 */
public final class ParkingBeginVehicleList implements Function1<Object, Object> {
    public final ParkingBeginFragment fragment;

    public ParkingBeginVehicleList(ParkingBeginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ParkingBeginFragment fragment = this.fragment;
        ApiResult apiResult = (ApiResult) obj;
        // ApiResult is treated as exactly three cases. Any other subtype reaches the throw below.
        if (apiResult instanceof ApiResult.Success) {
            List list = (List) ((ApiResult.Success) apiResult).getData();
            ViewBinding viewBinding2 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding2);
            ((DetailFormBinding2) viewBinding2).radioGroup.removeAllViews();
            // Set before the rows are built so that the only row comes out checked. With two or
            // more vehicles, the earlier choice in pinInput is kept unchanged.
            if (list.size() == 1) {
                fragment.getParkingViewModel().pinInput.setValue(CollectionsKt.first((List) list));
            }
            // A row per vehicle, in list order (ParkingBeginVehicleChecked maps the row's position
            // to the vehicle), marked when it is the chosen one.
            for (Vehicle vehicle : (List<Vehicle>) list) {
                VehicleItemView row = new VehicleItemView(fragment.getContext(), vehicle);
                row.setChecked(Intrinsics.areEqual(fragment.getParkingViewModel().pinInput.getValue(), vehicle));
                ((DetailFormBinding2) fragment.binding).radioGroup.addView(row);
            }
            ViewBinding viewBinding3 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding3);
            View separator = ((DetailFormBinding2) viewBinding3).separator;
            ViewBinding viewBinding4 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding4);
            // An empty list leaves no rows, so the separator is hidden (8) and pinInput is not
            // touched.
            separator.setVisibility(((DetailFormBinding2) viewBinding4).radioGroup.getChildCount() != 0 ? 0 : 8);
            ViewBinding viewBinding5 = fragment.binding;
            Intrinsics.checkNotNull(viewBinding5);
            ((DetailFormBinding2) viewBinding5).radioGroup.setOnCheckedChangeListener(new ParkingBeginVehicleChecked(fragment, list));
        } else if (apiResult instanceof ApiResult.ServerError) {
            fragment.handleServerError((ApiResult.ServerError) apiResult);
        } else {
            if (!(apiResult instanceof ApiResult.NetworkError)) {
                // Reached only by an ApiResult that is none of the three handled kinds.
                throw new NoWhenBranchMatchedException();
            }
            fragment.onNetworkError((ApiResult.NetworkError) apiResult);
        }
        return Unit.INSTANCE;
    }
}

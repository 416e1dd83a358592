package app.ui.support;

import app.ui.parking.ParkingResultItem;

import hu.meldalio.shopping.fragments.common.VehicleDialogFragment;
import hu.meldalio.shopping.views.parking.SelectedZoneItemView;

import kotlin.jvm.functions.Function0;

/**
 * The vehicle form's rows (kinds 1 and 2 of LazyViewFactory, moved here): 1 a free zone of the
 * vehicle, whose removal goes to VehicleDialogCallback kind 3; 2 a zone found by the search, whose
 * tap goes to VehicleDialogCallback kind 4.
 */
public final class ZoneRowFactory implements Function0<Object> {
    public final int kind;
    public final VehicleDialogFragment fragment;

    public ZoneRowFactory(VehicleDialogFragment vehicleDialogFragment, int n) {
        this.kind = n;
        this.fragment = vehicleDialogFragment;
    }

    @Override
    public final Object invoke() {
        VehicleDialogFragment vehicleDialogFragment = this.fragment;
        if (kind == 1) {
            SelectedZoneItemView selectedZoneItemView = new SelectedZoneItemView(vehicleDialogFragment.requireContext(), null, 6);
            selectedZoneItemView.onActionClick = new VehicleDialogCallback(vehicleDialogFragment, 3);
            return selectedZoneItemView;
        }
        ParkingResultItem parkingResultItem = new ParkingResultItem(vehicleDialogFragment.requireContext(), null, 0);
        parkingResultItem.callback = new VehicleDialogCallback(vehicleDialogFragment, 4)::onResult;
        return parkingResultItem;
    }
}

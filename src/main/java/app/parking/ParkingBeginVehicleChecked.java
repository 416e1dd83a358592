package app.parking;

import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;
import hu.meldalio.shopping.models.Vehicle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * A vehicle row chosen on the begin page (case 27 of app.gambling.ui.DispatchCallback, which
 * delegates here): the vehicle at the row's position in the list becomes the chosen one.
 */
public final class ParkingBeginVehicleChecked implements Function1<Integer, Unit> {
    public final ParkingBeginFragment fragment;
    public final List list;

    public ParkingBeginVehicleChecked(ParkingBeginFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final Unit invoke(Integer settings) {
        int selectedIndex = settings.intValue();
        ParkingBeginFragment parkingBeginFragment = fragment;
        Vehicle chosenVehicle = null;
        // -1 means no vehicle is selected. A message is shown and the selection is cleared
        // to null.
        if (selectedIndex == -1) {
            com.bumptech.glide.d_2.G(2131951701, parkingBeginFragment);
        } else {
            // A valid index selects the vehicle at that position in the list passed as
            // extra.
            chosenVehicle = (Vehicle) CollectionsKt.getOrNull(list, selectedIndex);
        }
        // The selected vehicle is written on both paths, so an earlier choice never
        // survives an invalid pick.
        parkingBeginFragment.getViewModel().pinInput.setValue(chosenVehicle);
        return Unit.INSTANCE;
    }
}

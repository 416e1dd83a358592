package app.parking;

import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;

import kotlin.Unit;

/**
 * Back to the begin page from its result screen, to try again (case 6 of
 * ParkingBeginClickHandler, which delegates here).
 */
public final class ParkingBeginBackAction implements V4.a_2 {
    public final ParkingBeginFragment fragment;

    public ParkingBeginBackAction(ParkingBeginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}

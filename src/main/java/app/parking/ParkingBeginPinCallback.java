package app.parking;

import androidx.viewbinding.ViewBinding;

import app.databinding.DetailFormBinding2;

import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The purchase code typed into the begin page's PIN dialog (case 6 of ParkingBeginLambda, which
 * delegates here): the form waits while the parking is started with it; the answer goes to
 * ParkingBeginResultObserver.
 */
public final class ParkingBeginPinCallback implements Function1<Object, Object> {
    public final ParkingBeginFragment fragment;

    public ParkingBeginPinCallback(ParkingBeginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ParkingBeginFragment fragment = this.fragment;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "pin");
        ParkingBeginFragment parkingBeginFragment4 = fragment;
        ViewBinding viewBinding4 = parkingBeginFragment4.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((DetailFormBinding2) viewBinding4).loadingView.setVisibility(0);
        ViewBinding viewBinding5 = parkingBeginFragment4.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ((DetailFormBinding2) viewBinding5).constraintContainer.setVisibility(8);
        // Observed with the view lifecycle owner so that results stop arriving once the
        // fragment's view is destroyed. The result is handled by ParkingBeginResultObserver.
        parkingBeginFragment4.getParkingViewModel().startParking(str, parkingBeginFragment4.requireContext()).observe(parkingBeginFragment4.getViewLifecycleOwner(), new ParkingBeginResultObserver(parkingBeginFragment4)::invoke);
        return Unit.INSTANCE;
    }
}

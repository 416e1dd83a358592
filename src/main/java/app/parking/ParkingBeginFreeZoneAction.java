package app.parking;

import app.ui.dialogs.BaseDialogView;
import app.ui.dialogs.BiometricConfirmDialogView;

import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The buttons of the begin page's free-zone question (cases 1 and 2 of ParkingBeginLambda, which
 * delegate here): 1 goes on to the purchase code (ParkingBeginPinCallback), 2 leaves the parking
 * area.
 */
public final class ParkingBeginFreeZoneAction implements Function1<Object, Object> {
    public final ParkingBeginFragment fragment;
    public final int kind;

    public ParkingBeginFreeZoneAction(ParkingBeginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ParkingBeginFragment fragment = this.fragment;
        switch (kind) {
            case 1: {
                BaseDialogView dialog = (BaseDialogView) obj;
                Intrinsics.checkNotNullParameter(dialog, "it");
                // The choice dialog is dismissed before the biometric dialog opens. The PIN that
                // dialog yields goes to ParkingBeginPinCallback.
                dialog.dismissDialog();
                ParkingBeginFragment parkingBeginFragment = fragment;
                new BiometricConfirmDialogView(parkingBeginFragment.requireContext(), parkingBeginFragment, new ParkingBeginPinCallback(parkingBeginFragment)).showDialog();
                return Unit.INSTANCE;
            }
            default: {
                BaseDialogView dialog2 = (BaseDialogView) obj;
                Intrinsics.checkNotNullParameter(dialog2, "it");
                dialog2.dismissDialog();
                // Finishes the whole activity, not just this fragment.
                fragment.requireActivity().finish();
                return Unit.INSTANCE;
            }
        }
    }
}

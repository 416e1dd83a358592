package parking;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.activities.ParkingActivity;

import kotlin.Unit;

/**
 * The buttons of a barrier payment's result screen (written from their caller,
 * BarrierPayResultCallback): 2 closes it on the parking start page, as after a paid stay; 1 (try
 * again) and 3 (back) go back to the pay page.
 */
public final class ParkingAction implements V4.a_2 {
    public final transient Fragment fragment;
    public final int kind;

    public ParkingAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 2) {
            Intent intent = new Intent(fragment.requireContext(), ParkingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fragment.startActivity(intent);
        } else {
            NavHostFragment.findNavController(fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}

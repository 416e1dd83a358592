/*
 * Click handler for the insurance error screen. Kind 0 goes back one step; any other kind returns
 * to mainFragment and closes the activity when that is not possible.
 */
package app.insurance.callbacks;

import android.view.View;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.BaseFragment;
import hu.meldalio.shopping.fragments.insurance.InsuranceErrorFragment;
import androidx.navigation.fragment.NavHostFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final InsuranceErrorFragment fragment;
    // Selects which action this listener performs.
    public final int kind;

    public FragmentClickListener(InsuranceErrorFragment insuranceErrorFragment, int i) {
        this.kind = i;
        this.fragment = insuranceErrorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
            default:
                BaseFragment baseFragment = this.fragment;
                // Inclusive false keeps mainFragment itself on the stack. popBackStack returns
                // false when mainFragment is not on the back stack, and in that case the host
                // activity is finished instead.
                if (!NavHostFragment.findNavController(baseFragment).popBackStack(R.id.mainFragment, false)) {
                    baseFragment.requireActivity().finish();
                    return;
                }
                return;
        }
    }
}

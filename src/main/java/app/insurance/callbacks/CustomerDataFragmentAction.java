/*
 * No-argument callback bound to a CustomerDataFragment. Kind 0 pops the insurance flow back to its
 * root and any other kind opens the insurancePayment destination; both return Unit, as Kotlin
 * callers expect.
 */
package app.insurance.callbacks;

import navigation.NavigationHelper;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.insurance.CustomerDataFragment;
import hu.meldalio.shopping.fragments.insurance.InsuranceNavigationDirectionsKt;

public final class CustomerDataFragmentAction implements Function0 {
    public final CustomerDataFragment fragment;
    // Selects which action this instance performs.
    public final int kind;

    public CustomerDataFragmentAction(CustomerDataFragment customerDataFragment, int i) {
        this.kind = i;
        this.fragment = customerDataFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both branches look up the controller at call time, which throws
                // IllegalStateException if the fragment is not inside a navigation host.
                InsuranceNavigationDirectionsKt.popToRoot(NavHostFragment.findNavController(this.fragment));
                return Unit.INSTANCE;
            default:
                NavigationHelper.navigate(R.id.insurancePayment, NavHostFragment.findNavController(this.fragment));
                return Unit.INSTANCE;
        }
    }
}

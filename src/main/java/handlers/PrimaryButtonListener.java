/*
 * Reads the selector fragment's view model and picks a destination from its order mode, then
 * navigates with that fragment's nav controller. The kind and the target are checked at different
 * times, so a wrong target fails only when the button is used.
 */
package handlers;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.insurance.callbacks.ToCustomerDataDirections;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.activities.NewInsuranceActivity;
import hu.meldalio.shopping.fragments.insurance.InsuranceSelectorFragment;
import hu.meldalio.shopping.models.insurance.dto.PackageType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Next on the order's selector page (kind 28 of app.gambling.ui.ViewFactory2, which delegates
 * here): a new order goes on to the customer data, a change straight to the summary.
 */
public final class PrimaryButtonListener implements Function0<Unit> {
    public final Object target;

    public PrimaryButtonListener(int kind, Object target) {
        // Any kind other than 28 fails at construction, so a wrong kind never reaches invoke.
        if (kind != 28) {
            throw new IllegalArgumentException("Unknown kind: " + kind);
        }
        this.target = target;
    }

    @Override
    public Unit invoke() {
        // The cast happens here, so a target that is not an InsuranceSelectorFragment throws
        // ClassCastException on each invoke.
        InsuranceSelectorFragment insuranceSelectorFragment = (InsuranceSelectorFragment) this.target;
        NavDirections directions;
        if (insuranceSelectorFragment.getViewModel().orderMode instanceof NewInsuranceActivity.OrderMode.StartNew) {
            PackageType packageType = insuranceSelectorFragment.getViewModel().packageType;
            String packageName;
            // A null package type becomes an empty name, so the customer-data directions always
            // get a non-null argument.
            if (packageType == null || (packageName = packageType.name()) == null) {
                packageName = "";
            }
            directions = new ToCustomerDataDirections(packageName);
        } else {
            // Any order mode other than StartNew takes this fixed action.
            directions = new ActionOnlyNavDirections(R.id.action_to_main);
        }
        NavHostFragment.findNavController(insuranceSelectorFragment).navigate(directions);
        return Unit.INSTANCE;
    }
}

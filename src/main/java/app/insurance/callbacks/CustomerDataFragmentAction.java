package app.insurance.callbacks;

import helpers.NavigationHelper;
import lang.Unit;
import utils.CompareUtils;
import functions.Action;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.insurance.CustomerDataFragment;

/**
 * The action is chosen by kind. 0 runs one navigation step, and every other value goes to order
 * confirmation.
 */
public final class CustomerDataFragmentAction implements Action {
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
                CompareUtils.findNavController(this.fragment).o();
                return Unit.INSTANCE;
            default:
                NavigationHelper.navigate(R.id.action_customerDataFragment_to_orderConfirmationFragment, CompareUtils.findNavController(this.fragment));
                return Unit.INSTANCE;
        }
    }
}

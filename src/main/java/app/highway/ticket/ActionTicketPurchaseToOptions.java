package app.highway.ticket;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.OptionsState;
import hu.meldalio.shopping.models.Vehicle;

/**
 * Back from the PIN page to the options page with the vehicle and the options chosen there
 * (missing from the tree; written from TicketPurchaseCallback, its caller, as the options page
 * reads its arguments: TicketOptionsFragmentArgs).
 */
public final class ActionTicketPurchaseToOptions implements NavDirections {
    private final Vehicle vehicle;
    private final OptionsState options;

    public ActionTicketPurchaseToOptions(Vehicle vehicle, OptionsState options) {
        this.vehicle = vehicle;
        this.options = options;
    }

    @Override
    public int getActionId() {
        return R.id.action_ticketPurchase_to_ticketOptions;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("vehicle", vehicle);
        bundle.putParcelable("options", options);
        return bundle;
    }
}

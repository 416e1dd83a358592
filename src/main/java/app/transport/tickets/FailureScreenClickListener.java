/*
 * Click handler for the ticket failure screen whose behaviour is fixed by the type passed to the
 * constructor. Type 0 leaves the failure screen through the navigation back stack, and any other
 * value ends the host activity with a success result.
 */
package app.transport.tickets;

import android.view.View;

import hu.meldalio.shopping.fragments.BaseFragment;
import hu.meldalio.shopping.fragments.transport.NewTransportTicketFailureFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class FailureScreenClickListener implements View.OnClickListener {

    public final int type;
    public final NewTransportTicketFailureFragment fragment;

    public FailureScreenClickListener(NewTransportTicketFailureFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            // Type 0 keeps the host activity open and only changes the destination inside its
            // navigation graph.
            case 0: {
                NewTransportTicketFailureFragment fragment = this.fragment;
                // Pop back to the given destination, or navigate up if it is not on the back stack.
                if (!NavHostFragment.findNavController(fragment).popBackStack(2131363205, false)) {
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }

            default: {
                BaseFragment baseFragment = this.fragment;
                // -1 is Activity.RESULT_OK. It is set before finish so that the caller which
                // started the activity receives it.
                baseFragment.requireActivity().setResult(-1);
                baseFragment.requireActivity().finish();
                break;
            }
            }
    }
}

/*
 * Runs one of four actions for the ticket purchase fragment when invoked, chosen by the which
 * value given at construction, and returns Unit.INSTANCE in every case. Case 0 and any value other
 * than 0, 1 or 2 restart HighwayTicketActivity and finish the current one. Case 1 navigates by a
 * fixed action id, and case 2 opens a biometric confirmation dialog.
 */
package app.highway.ticket;

import android.content.Intent;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import app.ui.dialogs.BiometricConfirmDialogView;

import hu.meldalio.shopping.activities.HighwayTicketActivity;
import hu.meldalio.shopping.fragments.highway.TicketPurchaseFragment;

import kotlin.Unit;
import V4.a_2;

public final class TicketPurchaseListener implements a_2 {
    public final int which;
    public final TicketPurchaseFragment fragment;

    public TicketPurchaseListener(TicketPurchaseFragment ticketPurchaseFragment, int i) {
        this.which = i;
        this.fragment = ticketPurchaseFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0: {
                TicketPurchaseFragment fragment = this.fragment;
                Intent intent = new Intent(fragment.requireActivity(), HighwayTicketActivity.class);
                // NEW_TASK with CLEAR_TOP launches the activity in a task and clears any
                // activities above an existing instance; the current activity is then finished so
                // it leaves the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent);
                fragment.requireActivity().finish();
                return Unit.INSTANCE;
            }
            case 1: {
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131361876);
                FragmentKt.findNavController(this.fragment).navigate(directions);
                return Unit.INSTANCE;
            }
            case 2: {
                TicketPurchaseFragment fragment = this.fragment;
                // The fragment is passed to the dialog and also to a TicketPurchaseCallback
                // created with selector value 2.
                new BiometricConfirmDialogView(fragment.requireContext(), fragment, new TicketPurchaseCallback(fragment, 2)).showDialog();
                return Unit.INSTANCE;
            }
            default: {
                TicketPurchaseFragment fragment = this.fragment;
                Intent intent = new Intent(fragment.requireActivity(), HighwayTicketActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent);
                fragment.requireActivity().finish();
                return Unit.INSTANCE;
            }
        }
    }
}

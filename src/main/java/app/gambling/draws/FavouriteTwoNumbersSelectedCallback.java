/*
 * Stores a picked two-group favourite in the request's tickets, keyed by the ticket number from
 * the dialog's navigation arguments. It then revalidates the new bet's tickets in the view model
 * and closes the dialog through applyDateAndDismiss.
 */
package app.gambling.draws;

import hu.meldalio.shopping.fragments.gambling.FavouriteNumbersDialogFragment;
import hu.meldalio.shopping.models.gambling.request.TwoNumbers;
import hu.meldalio.shopping.models.gambling.request.TwoNumbersRequest;
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel;

import functions.ResultCallback;

import kotlin.Unit;

/**
 * A picked two-group favourite (the merged app/gambling/ui/DispatchCallback's kind 9, which
 * delegates here) goes into the request under the dialog's ticket.
 */
public final class FavouriteTwoNumbersSelectedCallback implements ResultCallback {
    /**
     * The request whose tickets receive the pick, and the dialog that supplies the ticket number
     * and is dismissed afterwards.
     */
    public final TwoNumbersRequest target;
    public final FavouriteNumbersDialogFragment extra;

    public FavouriteTwoNumbersSelectedCallback(TwoNumbersRequest request, FavouriteNumbersDialogFragment fragment) {
        this.target = request;
        this.extra = fragment;
    }

    @Override
    public final Object invoke(Object settings) {
        TwoNumbers twoNumbers = (TwoNumbers) settings;
        ((TwoNumbersRequest) target).getTickets().put(((FavouriteNumbersDialogFragmentArgs) ((FavouriteNumbersDialogFragment) extra).navArgs.getValue()).getTicketNumber(), twoNumbers);
        // Validation runs after the put so that it sees the new ticket. It runs before the
        // dismissal so that the view model is already updated when the dialog closes.
        GamblingNewBetViewModel.updateTicketsValid(((FavouriteNumbersDialogFragment) extra).getViewModel());
        ((FavouriteNumbersDialogFragment) extra).applyDateAndDismiss();
        return Unit.INSTANCE;
    }
}

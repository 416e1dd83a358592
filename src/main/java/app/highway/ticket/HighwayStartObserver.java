/*
 * Function object that, selected by type, either navigates away from the highway start screen or
 * renders a ticket-loading result. For any type other than 0 it receives an ApiResult. On success
 * it reveals the content, hides the loader and rebuilds three sections (active, upcoming and
 * expired) from the lists the fragment holds, giving each row a click listener tagged 0, 1 or 2.
 * Server and network errors are handed back to the fragment's own handlers. The lists come from
 * fragment.getTicketLists() rather than from the result, so they must already be filled when a
 * Success arrives.
 */
package app.highway.ticket;

import android.view.View;

import app.ui.VignetteTransactionView;
import app.ui.VignetteItemView;
import app.databinding.RadioGroupBinding;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import navigation.NavigationHelper;

import hu.meldalio.shopping.fragments.highway.HighwayStartFragment;
import hu.meldalio.shopping.models.HighwayVignetteTransaction;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HighwayStartObserver implements Function1 {
    public final int type;
    public final HighwayStartFragment fragment;

    public HighwayStartObserver(HighwayStartFragment highwayStartFragment, int i) {
        this.type = i;
        this.fragment = highwayStartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The argument is ignored; type 0 only navigates and returns Unit.
                NavigationHelper.navigate(2131361883, NavHostFragment.findNavController(this.fragment));
                return Unit.INSTANCE;
            default:
                {
                    // Cast without a check, so a non-ApiResult argument throws ClassCastException.
                    // A null or other result kind matches none of the branches below and leaves
                    // the views as they are.
                    ApiResult result = (ApiResult) obj;
                    HighwayStartFragment fragment = this.fragment;
                    if (result instanceof ApiResult.Success) {
                        ((RadioGroupBinding) fragment.binding).contentLayout.setVisibility(View.VISIBLE);
                        ((RadioGroupBinding) fragment.binding).loadingView.setVisibility(View.GONE);
                        Object activeTickets = fragment.getTicketLists().activeTickets;
                        Object expiredTickets = fragment.getTicketLists().expiredTickets;
                        Object upcomingTickets = fragment.getTicketLists().upcomingTickets;
                        // The empty view is shown only when all three lists are empty; a single
                        // ticket in any list shows the list container instead.
                        if (((List) activeTickets).isEmpty() && ((List) upcomingTickets).isEmpty()
                                && ((List) expiredTickets).isEmpty()) {
                            ((RadioGroupBinding) fragment.binding).emptyView.setVisibility(View.VISIBLE);
                            ((RadioGroupBinding) fragment.binding).listContainer.setVisibility(View.GONE);
                        } else {
                            ((RadioGroupBinding) fragment.binding).emptyView.setVisibility(View.GONE);
                            ((RadioGroupBinding) fragment.binding).listContainer.setVisibility(View.VISIBLE);
                            ((RadioGroupBinding) fragment.binding).activeTicketsContainer.removeAllViews();
                            // Each container is cleared before it is filled, so a repeated Success
                            // does not duplicate rows. Active tickets become
                            // VignetteTransactionView rows, while upcoming and expired tickets use
                            // VignetteItemView.
                            for (Iterator iterator = ((Iterable) activeTickets).iterator(); iterator.hasNext();) {
                                HighwayVignetteTransaction transaction = (HighwayVignetteTransaction) iterator.next();
                                VignetteTransactionView transactionView = new VignetteTransactionView(fragment.getContext());
                                transactionView.setTransaction(transaction);
                                transactionView.setClickListener(new HighwayStartClickListener(fragment, transaction, 0));
                                ((RadioGroupBinding) fragment.binding).activeTicketsContainer.addView(transactionView);
                            }
                            ((RadioGroupBinding) fragment.binding).noActiveTicketsText
                                    .setVisibility(((List) activeTickets).isEmpty() ? View.VISIBLE : View.GONE);
                            ((RadioGroupBinding) fragment.binding).activeTicketsTitle
                                    .setVisibility(!((Collection) activeTickets).isEmpty() ? View.VISIBLE : View.GONE);
                            ((RadioGroupBinding) fragment.binding).upcomingTicketsContainer.removeAllViews();
                            // With nothing upcoming the container is hidden, and the title below
                            // follows the same emptiness test.
                            if (!((Collection) upcomingTickets).isEmpty()) {
                                for (Iterator iterator = ((Iterable) upcomingTickets).iterator(); iterator.hasNext();) {
                                    HighwayVignetteTransaction transaction = (HighwayVignetteTransaction) iterator.next();
                                    VignetteItemView itemView = new VignetteItemView(fragment.getContext());
                                    itemView.setTransaction(transaction);
                                    itemView.setClickListener(new HighwayStartClickListener(fragment, transaction, 1));
                                    ((RadioGroupBinding) fragment.binding).upcomingTicketsContainer.addView(itemView);
                                }
                                ((RadioGroupBinding) fragment.binding).upcomingTicketsContainer.setVisibility(View.VISIBLE);
                            } else {
                                ((RadioGroupBinding) fragment.binding).upcomingTicketsContainer.setVisibility(View.GONE);
                            }
                            ((RadioGroupBinding) fragment.binding).upcomingTicketsTitle
                                    .setVisibility(!((Collection) upcomingTickets).isEmpty() ? View.VISIBLE : View.GONE);
                            ((RadioGroupBinding) fragment.binding).expiredTicketsContainer.removeAllViews();
                            ((RadioGroupBinding) fragment.binding).showAllExpiredButton.setVisibility(View.GONE);
                            // The show-all button is hidden just before this block, so it becomes
                            // visible only when this pass finds more than three expired tickets.
                            if (!((Collection) expiredTickets).isEmpty()) {
                                // At most three expired tickets are listed; the rest is reached through the show-all button.
                                for (Iterator iterator = ((List) expiredTickets).iterator(); iterator.hasNext();) {
                                    HighwayVignetteTransaction transaction = (HighwayVignetteTransaction) iterator.next();
                                    // The limit counts the children already added, since the
                                    // container was emptied above. For example, with five expired
                                    // tickets three rows are added, the fourth pass shows the
                                    // button and stops, and the fifth is never read. With exactly
                                    // three, the loop ends before a fourth check and the button
                                    // stays hidden.
                                    if (((RadioGroupBinding) fragment.binding).expiredTicketsContainer.getChildCount() >= 3) {
                                        ((RadioGroupBinding) fragment.binding).showAllExpiredButton.setVisibility(View.VISIBLE);
                                        break;
                                    }
                                    VignetteItemView itemView = new VignetteItemView(fragment.getContext());
                                    itemView.setTransaction(transaction);
                                    itemView.setClickListener(new HighwayStartClickListener(fragment, transaction, 2));
                                    ((RadioGroupBinding) fragment.binding).expiredTicketsContainer.addView(itemView);
                                }
                                ((RadioGroupBinding) fragment.binding).expiredTicketsContainer.setVisibility(View.VISIBLE);
                            } else {
                                ((RadioGroupBinding) fragment.binding).expiredTicketsContainer.setVisibility(View.GONE);
                            }
                            ((RadioGroupBinding) fragment.binding).expiredTicketsTitle
                                    .setVisibility(((Collection) expiredTickets).isEmpty() ? View.GONE : View.VISIBLE);
                        }
                    } else if (result instanceof ApiResult.ServerError) {
                        // Error results leave the content and loader visibility untouched; the
                        // fragment's handlers decide what to show.
                        fragment.handleServerError((ApiResult.ServerError) result);
                    } else if (result instanceof ApiResult.NetworkError) {
                        fragment.onNetworkError((ApiResult.NetworkError) result);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

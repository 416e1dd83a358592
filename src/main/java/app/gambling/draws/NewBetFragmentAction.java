/*
 * Provides the two button actions of the new-bet screen, chosen by caseIndex. Index 0 adds one
 * ticket to the request and any other index checks the request before moving on. Both read and
 * change the GameRequest held by the fragment's view model, so that request is the state shared
 * with the ticket pager and its adapter. Adding a ticket updates the count first and only then
 * tells the pager adapter. Proceeding navigates only when every ticket is valid and otherwise
 * shows the first problem it finds.
 */
package app.gambling.draws;

import com.bumptech.glide.d_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.databinding.NewBetBinding;
import kotlin.jvm.functions.Function0;
import navigation.NavigationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.fragments.gambling.NewBetFragment;
import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.request.GameRequest;
import hu.meldalio.shopping.models.gambling.request.NapiMazliRequest;
import hu.meldalio.shopping.models.gambling.request.TotoCombinationRequest;
import hu.meldalio.shopping.models.gambling.request.TotoNormalRequest;
import hu.meldalio.shopping.models.gambling.rules.GameRules;
import hu.meldalio.shopping.models.gambling.rules.TicketsRule;
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel;

public final class NewBetFragmentAction implements Function0 {
    public final int caseIndex;
    public final NewBetFragment fragment;

    public NewBetFragmentAction(NewBetFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                GameRules gameRules = this.fragment.getViewModel().getRules();
                // Only rules of type TicketsRule carry a ticket limit; for any other rules the add
                // action does nothing.
                TicketsRule ticketsRule = gameRules instanceof TicketsRule ? (TicketsRule) gameRules : null;
                if (ticketsRule == null) {
                    return Unit.INSTANCE;
                }
                // Once the limit is reached, a message carrying the maximum is shown and the count
                // stays as it is. For example, with a maximum of 5 and 5 tickets, no sixth ticket
                // is added.
                if (this.fragment.getViewModel().getGameRequest().getTicketCount() >= ticketsRule.getMaxTickets()) {
                    NewBetFragment newBetFragment = this.fragment;
                    String string = newBetFragment.getString(2131952191, Integer.valueOf(ticketsRule.getMaxTickets()));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    d_2.H(newBetFragment, string);
                    return Unit.INSTANCE;
                }
                GameRequest $this$apply = this.fragment.getViewModel().getGameRequest();
                // The count is raised before the adapter is notified, because the adapter takes
                // its item count from this same value.
                $this$apply.setTicketCount($this$apply.getTicketCount() + 1);
                NewBetBinding binding = (NewBetBinding) this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Going from 2 to 3 tickets reports one insertion at index 2. The adapter can be
                // null if the pager has none attached yet, and then only the count changes.
                RecyclerView.Adapter adapter = binding.viewpager.getAdapter();
                if (adapter != null) {
                    // The new ticket is appended as the last page
                    adapter.notifyItemRangeInserted(this.fragment.getViewModel().getGameRequest().getTicketCount() - 1, 1);
                }
                NewBetBinding binding2 = (NewBetBinding) this.fragment.binding;
                Intrinsics.checkNotNull(binding2);
                NewBetFragment newBetFragment2 = this.fragment;
                // The page change is posted so it runs after the pager has handled the insertion.
                binding2.viewpager.post(new NewTicketPageTask(newBetFragment2));
                // Validity is worked out again because the request now contains one more ticket.
                GamblingNewBetViewModel.updateTicketsValid(this.fragment.getViewModel());
                return Unit.INSTANCE;
            default:
                // With all tickets valid, the screen moves on to the next destination and shows no
                // message.
                if (this.fragment.getViewModel().getGameRequest().areTicketsValid()) {
                    NavigationHelper.navigate(NavHostFragment.findNavController(this.fragment), 2131361916);
                    return Unit.INSTANCE;
                } else if (this.fragment.getViewModel().getGame() == GamblingGames.TOTO) {
                    GameRequest gameRequest = this.fragment.getViewModel().getGameRequest();
                    TotoNormalRequest totoNormalRequest = gameRequest instanceof TotoNormalRequest ? (TotoNormalRequest) gameRequest : null;

                    if (totoNormalRequest != null) {
                        NewBetFragment newBetFragment3 = this.fragment;
                        // A normal TOTO request with fewer than 2 tickets gets its own message,
                        // distinct from the one shown for 2 or more tickets.
                        d_2.G(totoNormalRequest.getTicketCount() < 2 ? 2131952749 : 2131952784, newBetFragment3);
                    }
                    GameRequest $this$setTo$iv = this.fragment.getViewModel().getGameRequest();
                    TotoCombinationRequest combinationRequest = $this$setTo$iv instanceof TotoCombinationRequest ? (TotoCombinationRequest) $this$setTo$iv : null;
                    if (combinationRequest != null) {
                        NewBetFragment newBetFragment4 = this.fragment;
                        d_2.G(!combinationRequest.allFieldsFilled() ? 2131952748 : 2131952783, newBetFragment4);
                    }
                    return Unit.INSTANCE;
                } else if (this.fragment.getViewModel().getGame() != GamblingGames.NAPIMAZLI) {
                    Number firstInvalidTicket = this.fragment.getViewModel().getFirstInvalidTicket();
                    if (firstInvalidTicket == null) {
                        return Unit.INSTANCE;
                    }
                    NewBetFragment newBetFragment5 = this.fragment;
                    // The index starts at 0 but is shown counting from 1, so index 0 appears as
                    // ticket 1.
                    String string2 = newBetFragment5.getString(2131952193, Integer.valueOf(firstInvalidTicket.intValue() + 1));
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    d_2.H(newBetFragment5, string2);
                    return Unit.INSTANCE;
                } else {
                    Number firstInvalidTicket2 = this.fragment.getViewModel().getFirstInvalidTicket();
                    if (firstInvalidTicket2 == null) {
                        return Unit.INSTANCE;
                    }
                    int idx = firstInvalidTicket2.intValue();
                    // The cast relies on the NAPIMAZLI game always using a NapiMazliRequest.
                    NapiMazliRequest $this$with$iv2 = (NapiMazliRequest) this.fragment.getViewModel().getGameRequest();
                    // The checks run in order: date, then symbol, then a general message. Only the
                    // first missing part of the ticket is reported.
                    if (!$this$with$iv2.isDateSelected(idx)) {
                        NewBetFragment newBetFragment6 = this.fragment;
                        String string3 = newBetFragment6.getString(2131952493, Integer.valueOf(idx + 1));
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        d_2.H(newBetFragment6, string3);
                        return Unit.INSTANCE;
                    } else if (!$this$with$iv2.isSymbolSelected(idx)) {
                        NewBetFragment newBetFragment7 = this.fragment;
                        String string4 = newBetFragment7.getString(2131952494, Integer.valueOf(idx + 1));
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        d_2.H(newBetFragment7, string4);
                        return Unit.INSTANCE;
                    } else {
                        NewBetFragment newBetFragment8 = this.fragment;
                        String string5 = newBetFragment8.getString(2131952484, Integer.valueOf(idx + 1));
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        d_2.H(newBetFragment8, string5);
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}

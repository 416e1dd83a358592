/*
 * Toto variant of the new-bet ticket screen. After the base setup it titles the card with a
 * one-based ticket number. renderGameRules hides the ticket container and shows a loading state.
 * It then observes the current Toto round from GamblingNewBetViewModel through a
 * TotoTicketRoundObserver that is given this fragment.
 */
package hu.meldalio.shopping.fragments.gambling;

import app.gambling.draws.TotoTicketRoundObserver;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import app.databinding.AbstractCardBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel;

public final class NewTotoTicketFragment extends NewBetTicketFragment {
    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(v, "view");
        super.onViewCreated(v, savedInstanceState);
        ((AbstractCardBinding)this.binding).ticketTitle.setText(this.getString(R.string.gambling_new_ticket_toto_title, new Object[]{this.ticketNumber + 1}));
    }

    @Override
    public final void renderGameRules() {
        ((AbstractCardBinding)this.binding).ticketContainer.setVisibility(8);
        this.showLoading();
        // The observation is bound to the view's lifecycle owner rather than the fragment's own.
        GamblingNewBetViewModel.getCurrentToto().observe(this.getViewLifecycleOwner(), new TotoTicketRoundObserver(this));
    }
}

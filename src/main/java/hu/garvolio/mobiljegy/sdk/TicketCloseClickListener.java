package hu.garvolio.mobiljegy.sdk;

import android.view.View;

/** The validated ticket's close button (kind 13 of ClickDispatcher, which delegates here): back. */
public final class TicketCloseClickListener implements View.OnClickListener {
    public final TicketValidationFragment target;

    public TicketCloseClickListener(TicketValidationFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (target.getActivity() != null) {
            target.getActivity().onBackPressed();
        }
    }
}

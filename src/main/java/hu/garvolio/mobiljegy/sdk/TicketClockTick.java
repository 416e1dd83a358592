/*
 * Each run advances the validated ticket's clock by one second, shows it in the ticket's time
 * text, and posts a new tick a second later, so the fragment's handler keeps a one-second loop
 * going.
 */
package hu.garvolio.mobiljegy.sdk;

import android.widget.TextView;

import ticketing.DailyInscribedTicketBinding;

import kotlin.jvm.internal.Intrinsics;

/** The validated ticket's clock (kind 10 of TaskRunner, which delegates here): one tick a second. */
public final class TicketClockTick implements Runnable {
    public final TicketValidationFragment ticketValidationFragment;

    public TicketClockTick(TicketValidationFragment ticketValidationFragment) {
        this.ticketValidationFragment = ticketValidationFragment;
    }

    @Override
    public final void run() {
        Long currentTime = ticketValidationFragment.currentTime;
        // A null time stays null rather than starting from zero; otherwise each run adds 1000,
        // matching the 1000 ms post delay.
        ticketValidationFragment.currentTime = currentTime != null ? Long.valueOf(currentTime.longValue() + 1000) : null;
        DailyInscribedTicketBinding ticketBinding = ticketValidationFragment.binding;
        Intrinsics.checkNotNull(ticketBinding);
        String formattedTime = ticketValidationFragment.timeFormat.format(ticketValidationFragment.currentTime);
        ((TextView) ticketBinding.timeText).setText(formattedTime);
        // The new tick is stored in refreshRunnable before posting, so that field always names the
        // most recently posted tick.
        TicketClockTick refreshRunnable = ticketValidationFragment.refreshRunnable = new TicketClockTick(ticketValidationFragment);
        ticketValidationFragment.handler.postDelayed(refreshRunnable, 1000L);
    }
}

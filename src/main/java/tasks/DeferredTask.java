package tasks;

import hu.meldalio.shopping.fragments.transport.NewTransportTicketFragment;

/**
 * The purchase form's check while it is in front (kind 4, written from its caller, as
 * FragmentTask beside it): whether the form can be bought is checked again every minute, as the
 * earliest start moves on with the clock.
 */
public final class DeferredTask implements Runnable {
    public final NewTransportTicketFragment fragment;

    public DeferredTask(int kind, NewTransportTicketFragment fragment) {
        if (kind != 4) {
            throw new IllegalArgumentException("Unknown kind: " + kind);
        }
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.getViewModel().refreshCanPurchase();
        fragment.handler.postDelayed(this, 60_000L);
    }
}

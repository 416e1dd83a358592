package app.purchase.ui;

import android.os.CountDownTimer;

import hu.meldalio.shopping.models.transport.Purchase;

/**
 * Counts down to a delayed ticket's start (written from PurchaseItemView's call); at the start the
 * row's update listener is told, so the list is loaded again.
 */
public final class ValidityCountdown extends CountDownTimer {
    public final PurchaseItemView view;
    public final Purchase purchase;

    public ValidityCountdown(long millisInFuture, PurchaseItemView view, Purchase purchase) {
        super(millisInFuture, 1000);
        this.view = view;
        this.purchase = purchase;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        view.updateRequiredListener.invoke(purchase);
    }
}

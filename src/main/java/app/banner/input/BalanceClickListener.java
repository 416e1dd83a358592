/*
 * Adapts a DashboardBalanceView's clickListener callback to a platform click listener: on each
 * click it reads the view's current clickListener and invokes it, and does nothing when none is
 * set.
 */
package app.banner.input;

import android.view.View;

import kotlin.jvm.functions.Function0;

import hu.meldalio.shopping.views.home.DashboardBalanceView;

public final class BalanceClickListener implements View.OnClickListener {

    public final int kind;

    public final DashboardBalanceView view;

    public BalanceClickListener(DashboardBalanceView dashboardBalanceView, int i) {
        this.kind = i;
        this.view = dashboardBalanceView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The callback is read at click time rather than at construction, so a callback
                // assigned to the view later is still the one invoked.
                Function0 action = this.view.clickListener;
                if (action != null) {
                    action.invoke();
                }
                break;
            }
            default: {
                Function0 action = this.view.clickListener;
                if (action != null) {
                    action.invoke();
                }
                break;
            }
        }
    }
}

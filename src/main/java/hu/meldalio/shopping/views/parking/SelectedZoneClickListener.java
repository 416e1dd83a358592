package hu.meldalio.shopping.views.parking;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A selected zone row's remove action (moved out of DispatchClickListener's kind 17): the row's
 * listener gets the zone.
 */
public final class SelectedZoneClickListener implements View.OnClickListener {
    public final SelectedZoneItemView target;
    public final String zone;

    public SelectedZoneClickListener(SelectedZoneItemView target, String zone) {
        this.target = target;
        this.zone = zone;
    }

    @Override
    public final void onClick(View view) {
        Function1 listener = target.onActionClick;
        if (listener != null) {
            listener.invoke(zone);
        }
    }
}

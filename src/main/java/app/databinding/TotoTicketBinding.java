package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One ticket of a Toto bet (layout toto_ticket, inflated and bound by GamblingItemView kind 1):
 * its draw, title and bet rows.
 */
public final class TotoTicketBinding implements M0.a_2 {

    public final ConstraintLayout rootView;

    public final TextView drawTextView;

    public final TextView titleTextView;

    public final RecyclerView betsRecyclerView;

    public TotoTicketBinding(
        final ConstraintLayout rootView,
        final TextView drawTextView,
        final TextView titleTextView,
        final RecyclerView betsRecyclerView
    ) {

        this.rootView = rootView;
        this.drawTextView = drawTextView;
        this.titleTextView = titleTextView;
        this.betsRecyclerView = betsRecyclerView;
    }

    @Override
    public View a() {

        return rootView;
    }
}

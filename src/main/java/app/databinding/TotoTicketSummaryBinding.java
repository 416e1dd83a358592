package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.views.BackgroundCardView;
import hu.meldalio.shopping.views.gambling.TotoExtraMatchesView;

/**
 * A Toto ticket's summary card (layout toto_ticket_summary, bound by TotoTicketSummaryView): its
 * title, its events with their tips, its extra matches and its trash icon.
 */
public final class TotoTicketSummaryBinding implements M0.a_2 {

    public final BackgroundCardView rootView;

    public final RecyclerView itemList;

    public final TotoExtraMatchesView extraMatches;

    public final TextView title;

    public final ImageView trashIcon;

    public TotoTicketSummaryBinding(
        final BackgroundCardView rootView,
        final RecyclerView itemList,
        final TotoExtraMatchesView extraMatches,
        final TextView title,
        final ImageView trashIcon
    ) {

        this.rootView = rootView;
        this.itemList = itemList;
        this.extraMatches = extraMatches;
        this.title = title;
        this.trashIcon = trashIcon;
    }

    @Override
    public View a() {

        return rootView;
    }
}

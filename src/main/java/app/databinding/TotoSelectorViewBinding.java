package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.views.gambling.TotoExtraMatchesView;

/**
 * A Toto ticket's events (layout toto_selector_view, bound by TotoSelectorView2): the events'
 * list, the extra matches, the random-tips link and the combination's counts. The view checks the
 * one-tip count's label but does not hand it over; it is found in the root.
 */
public final class TotoSelectorViewBinding implements M0.a_2 {

    public final ConstraintLayout rootView;

    public final ConstraintLayout listContainer;

    public final RecyclerView list;

    public final TotoExtraMatchesView extraMatchesView;

    public final TextView extraMatchesToggle;

    public final LinearLayout combinationContainer;

    public final TextView twoCountLabel;

    public final TextView threeCountLabel;

    public final TextView oneCountLabel;

    public TotoSelectorViewBinding(
        final ConstraintLayout rootView,
        final ConstraintLayout listContainer,
        final RecyclerView list,
        final TotoExtraMatchesView extraMatchesView,
        final TextView extraMatchesToggle,
        final LinearLayout combinationContainer,
        final TextView twoCountLabel,
        final TextView threeCountLabel
    ) {

        this.rootView = rootView;
        this.listContainer = listContainer;
        this.list = list;
        this.extraMatchesView = extraMatchesView;
        this.extraMatchesToggle = extraMatchesToggle;
        this.combinationContainer = combinationContainer;
        this.twoCountLabel = twoCountLabel;
        this.threeCountLabel = threeCountLabel;
        this.oneCountLabel = rootView.findViewById(R.id.oneCountLabel);
    }

    @Override
    public View a() {

        return rootView;
    }
}

/*
 * Holds typed references to the views of the bet_summary layout, so the summary screen can reach
 * them without repeated lookups. inflate builds the layout and hands its root to bind. bind finds
 * each required child by id, then either returns a binding holding all of them or throws, naming
 * the first child it could not find. The fields are final and set once by the constructor, and
 * bind calls it only after every child has been found.
 */
package hu.meldalio.shopping.fragments.gambling;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.LoadingView;
import hu.meldalio.shopping.views.gambling.DrawNumberSelectorCardView;
import hu.meldalio.shopping.views.gambling.FiveWeeksSelectorCardView;
import hu.meldalio.shopping.views.gambling.JokerSelectorCardView;
import hu.meldalio.shopping.views.gambling.TicketsSummaryCardView;

/**
 * Binding of the new bet's summary (NewBetSummaryFragment): the tickets (the Toto ones as a list),
 * the Joker, the number of draws and the five weeks choice in the content, the loading view over
 * it and the bottom bar with the price and the submit.
 */
public final class BetSummaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TicketsSummaryCardView ticketsSummary;

    @NonNull
    public final RecyclerView totoSummaryList;

    @NonNull
    public final JokerSelectorCardView jokerSelector;

    @NonNull
    public final DrawNumberSelectorCardView drawNumberSelector;

    @NonNull
    public final FiveWeeksSelectorCardView fiveWeeksSelector;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final BottomControlView bottomControl;

    /**
     * Takes the root and each child that bind has already found and checked for null.
     */
    public BetSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout content,
            @NonNull TicketsSummaryCardView ticketsSummary, @NonNull RecyclerView totoSummaryList,
            @NonNull JokerSelectorCardView jokerSelector, @NonNull DrawNumberSelectorCardView drawNumberSelector,
            @NonNull FiveWeeksSelectorCardView fiveWeeksSelector, @NonNull LoadingView loadingView,
            @NonNull BottomControlView bottomControl) {
        this.rootView = rootView;
        this.content = content;
        this.ticketsSummary = ticketsSummary;
        this.totoSummaryList = totoSummaryList;
        this.jokerSelector = jokerSelector;
        this.drawNumberSelector = drawNumberSelector;
        this.fiveWeeksSelector = fiveWeeksSelector;
        this.loadingView = loadingView;
        this.bottomControl = bottomControl;
    }

    /**
     * Returns the layout's top-level ConstraintLayout, as ViewBinding requires, so callers can use
     * it as the screen's view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then adds the root to parent by hand when attachToParent is
     * true, so parent must be non-null in that case or addView throws a NullPointerException.
     * Passing parent to inflate still lets it supply the root's layout params.
     */
    @NonNull
    public static BetSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bet_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in a fixed order, content first and bottomControl last, writing each
     * id into id before its lookup, so that on failure id still holds the missing one.
     */
    @NonNull
    public static BetSummaryBinding bind(@NonNull View rootView) {
        int id = R.id.content;
        LinearLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = R.id.ticketsSummary;
            TicketsSummaryCardView ticketsSummary = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSummary != null) {
                id = R.id.totoSummaryList;
                RecyclerView totoSummaryList = ViewBindings.findChildViewById(rootView, id);
                if (totoSummaryList != null) {
                    id = R.id.jokerSelector;
                    JokerSelectorCardView jokerSelector = ViewBindings.findChildViewById(rootView, id);
                    if (jokerSelector != null) {
                        id = R.id.drawNumberSelector;
                        DrawNumberSelectorCardView drawNumberSelector = ViewBindings.findChildViewById(rootView, id);
                        if (drawNumberSelector != null) {
                            id = R.id.fiveWeeksSelector;
                            FiveWeeksSelectorCardView fiveWeeksSelector = ViewBindings.findChildViewById(rootView, id);
                            if (fiveWeeksSelector != null) {
                                id = R.id.loadingView;
                                LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                                if (loadingView != null) {
                                    id = R.id.bottomControl;
                                    BottomControlView bottomControl = ViewBindings.findChildViewById(rootView, id);
                                    if (bottomControl != null) {
                                        // rootView is cast to ConstraintLayout here, so a root of
                                        // another type fails with ClassCastException even when
                                        // every child is present.
                                        return new BetSummaryBinding((ConstraintLayout) rootView, content, ticketsSummary,
                                                totoSummaryList, jokerSelector, drawNumberSelector, fiveWeeksSelector,
                                                loadingView, bottomControl);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. If content and ticketsSummary are found but
        // totoSummaryList is not, id still equals R.id.totoSummaryList and the message names that
        // resource; the later children are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Supplies one ticket-editing fragment per ticket in the view model's request. TOTO uses a
 * dedicated ticket fragment and every other game uses the generic one. Each created fragment
 * receives its index as the "ticketNumber" argument. It also gets listeners that move the shared
 * pager back or forward, and a focus-driven observer that selects its page.
 */
package app.gambling.draws;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.base.BaseActivity;

import hu.meldalio.shopping.fragments.gambling.NewBetFragment;
import hu.meldalio.shopping.fragments.gambling.NewBetTicketFragment;
import hu.meldalio.shopping.fragments.gambling.NewTotoTicketFragment;
import hu.meldalio.shopping.models.gambling.GamblingGames;

public final class TicketPagerAdapter extends FragmentStateAdapter {
    public final NewBetFragment fragment;
    public final View rootView;

    public TicketPagerAdapter(NewBetFragment fragment, View rootView, BaseActivity baseActivity) {
        super(baseActivity);
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public final int getItemCount() {
        // The count is read live from the request, so any change to the ticket count has to be
        // followed by a matching adapter notification.
        return this.fragment.getViewModel().getGameRequest().getTicketCount();
    }

    @Override
    public final Fragment createFragment(int n) {
        NewBetTicketFragment ticketFragment;
        GamblingGames gamblingGame = this.fragment.getViewModel().getGame();
        switch (gamblingGame) {
            case TOTO:
                ticketFragment = new NewTotoTicketFragment();
                break;
            default:
                ticketFragment = new NewBetTicketFragment();
                break;
        }
        // The pager is looked up by a fixed id under the root view given to the constructor.
        ViewPager2 ticketPager = (ViewPager2) this.rootView.findViewById(2131362792);

        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        TicketFocusObserver callback = new TicketFocusObserver(mutableLiveData, ticketFragment);
        // The observer is tied to the ticket fragment itself and is given the live data it can
        // post to.
        ticketFragment.getViewLifecycleOwnerLiveData().observe(ticketFragment, callback);
        // Only changed values pass on, so repeated equal values do not trigger the page selection
        // again.
        LiveData<Boolean> distinct = Transformations.distinctUntilChanged(mutableLiveData);
        // The observer is bound to the parent fragment's view lifecycle, so it is removed when
        // that view is destroyed.
        distinct.observe(this.fragment.getViewLifecycleOwner(), new PagerSelectionHandler(ticketPager, n)::onResult);

        // The numbers listener moves one page back and the stakes listener moves one page forward,
        // both counted from this page's index.
        ticketFragment.setNumbersListener(new PagerPreviousAction(ticketPager, n));
        ticketFragment.setStakesListener(new TicketPagerAction(ticketPager, this.fragment, n));

        Bundle bundle = new Bundle();
        bundle.putInt("ticketNumber", n);
        ticketFragment.setArguments(bundle);
        return ticketFragment;
    }
}

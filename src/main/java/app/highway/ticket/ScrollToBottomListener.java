/*
 * Scroll listener that drives paging on the expired-ticket screens. Type 0 works on the highway
 * expired-tickets fragment. When the scroll view's visible bottom reaches its child's bottom, no
 * load is showing and the fragment's scroll flag is set, it advances the page counter and asks the
 * view model for the next ten tickets. It observes that result on the view lifecycle. Any other
 * type forwards the event to a parking listener built for the parking fragment.
 */
package app.highway.ticket;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleOwner;

import app.base.DelegatingCallback;

import app.databinding.ExpiredTicketsBinding;
import app.databinding.ParkingExpiredTicketsBinding;

import hu.meldalio.shopping.fragments.BaseFragment;
import hu.meldalio.shopping.fragments.highway.ExpiredTicketsFragment;
import hu.meldalio.shopping.fragments.parking.ParkingExpiredTicketsFragment;
import hu.meldalio.shopping.viewmodels.HighwayTicketViewModel;
import hu.meldalio.shopping.viewmodels.ParkingViewModel;

public final class ScrollToBottomListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int type;
    public final BaseFragment fragment;

    public ScrollToBottomListener(BaseFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.type) {
            case 0:
                {
                    ExpiredTicketsFragment fragment = (ExpiredTicketsFragment) this.fragment;
                    int bottom = ((ExpiredTicketsBinding) fragment.binding).scrollView.getChildAt(0).getBottom();
                    // For example, a child bottom of 2000 with height 800 and scrollY 1200 gives
                    // 2000 <= 2000, so the end is reached; a scrollY of 1199 does not reach it.
                    int height = ((ExpiredTicketsBinding) fragment.binding).scrollView.getHeight();
                    // Load the next page once the list is scrolled to its end.
                    if (bottom <= ((ExpiredTicketsBinding) fragment.binding).scrollView.getScrollY() + height) {
                        // The visible loader blocks a second request while one is in flight, and
                        // getScrollPending must also be true. The loader is shown after observing,
                        // so later scroll events do nothing until something hides it.
                        if (((ExpiredTicketsBinding) fragment.binding).loadingIndicator.getVisibility() != View.VISIBLE
                                && fragment.getScrollPending().get()) {
                            // The counter is incremented before the request, so after page p the
                            // call asks for page p + 1 with a page size of 10.
                            int page = ++fragment.page;
                            androidx.lifecycle.LiveData liveData = ((HighwayTicketViewModel) fragment.getViewModel())
                                    .loadExpiredTickets(10, page);
                            LifecycleOwner owner = fragment.getViewLifecycleOwner();
                            ExpiredTicketsResultCallback handler = new ExpiredTicketsResultCallback(fragment);
                            // The result handler is wrapped in DelegatingCallback with tag 6;
                            // binding to the view lifecycle owner makes LiveData stop delivering
                            // once the view is destroyed.
                            liveData.observe(owner, new DelegatingCallback(handler, 6));
                            ((ExpiredTicketsBinding) fragment.binding).loadingIndicator.setVisibility(View.VISIBLE);
                        }
                    }
                    return;
                }
            default:
                // A new parking listener is created for each scroll event; the cast throws if the
                // fragment is not a ParkingExpiredTicketsFragment.
                new app.parking.ParkingExpiredScrollListener((ParkingExpiredTicketsFragment) this.fragment).onScrollChanged();
                return;
        }
    }
}

package app.parking;

import android.view.View;
import android.view.ViewTreeObserver;

import app.databinding.ParkingExpiredTicketsBinding;

import hu.meldalio.shopping.fragments.parking.ParkingExpiredTicketsFragment;

/**
 * The expired parkings page's scroll listener (ScrollToBottomListener's parking case, moved here):
 * at the end of the list, while the server has more, the next page of 8 is asked for. The scroll
 * view must have at least one child.
 */
public final class ParkingExpiredScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ParkingExpiredTicketsFragment fragment;

    public ParkingExpiredScrollListener(ParkingExpiredTicketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        ParkingExpiredTicketsFragment fragment = this.fragment;
        ParkingExpiredTicketsBinding binding = (ParkingExpiredTicketsBinding) fragment.binding;
        int bottom = binding.scrollView.getChildAt(0).getBottom();
        int height = binding.scrollView.getHeight();
        if (bottom <= binding.scrollView.getScrollY() + height) {
            // The visible indicator acts as an in-flight flag. While it shows, further scroll
            // events start no new request.
            if (binding.loadingIndicator.getVisibility() != View.VISIBLE && fragment.isExpired().get()) {
                // The page number is counted up before the call, so the request carries the new
                // page.
                fragment.setPageIndex(fragment.getPageIndex() + 1);
                fragment.getViewModel().getParkingTransactions(fragment.getPageIndex())
                        .observe(fragment.getViewLifecycleOwner(), new ParkingExpiredPageCallback(fragment)::invoke);
                binding.loadingIndicator.setVisibility(View.VISIBLE);
            }
        }
    }
}

package app.transport.tickets;

import android.view.View;

import app.databinding.SwipeRefreshListBinding;
import app.shopping.state.PurchasedProducts;
import app.support.ItemAdapter;

import hu.meldalio.shopping.fragments.transport.MyTransportTicketsFragment;
import hu.meldalio.shopping.models.transport.Purchase;

import java.util.ArrayList;

/**
 * My tickets' list (TicketsFragmentCallback kind 6's success, moved here; the merged case
 * delegates), the adapter the fragment loads the purchased tickets into: with at least one valid
 * ticket the valid ones as rows and, when there are invalid ones too, the expired tickets' link;
 * with no valid ticket the info view, its expired link only when there are invalid ones.
 */
public final class PurchasedTicketsList {
    public final MyTransportTicketsFragment fragment;

    public PurchasedTicketsList(MyTransportTicketsFragment fragment) {
        this.fragment = fragment;
    }

    public final void loadData(PurchasedProducts purchasedProducts) {
        if (TicketLinkOpener.open(fragment, purchasedProducts.valid)) return;
        SwipeRefreshListBinding binding = fragment.binding;
        binding.loadingView.setLoading(false);
        ArrayList<Purchase> valid = purchasedProducts.valid;
        ArrayList<Purchase> invalid = purchasedProducts.invalid;
        if (!valid.isEmpty()) {
            binding.infoView.scrollView.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setAdapter(new ItemAdapter(valid, null, new PurchaseItemViewFactory(fragment)));
            com.bumptech.glide.d_2.T(binding.titleText);
            binding.titleText.setVisibility(invalid.isEmpty() ? View.GONE : View.VISIBLE);
            binding.titleText.setOnClickListener(new ExpiredTicketsLinkListener(fragment));
        } else {
            binding.infoView.scrollView.setVisibility(View.VISIBLE);
            binding.infoView.linkText.setVisibility(invalid.isEmpty() ? View.GONE : View.VISIBLE);
            com.bumptech.glide.d_2.T(binding.infoView.linkText);
            binding.infoView.linkText.setOnClickListener(new ExpiredTicketsLinkListener(fragment));
        }
    }
}

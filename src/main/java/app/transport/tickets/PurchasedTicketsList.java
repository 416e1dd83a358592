package app.transport.tickets;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.databinding.SwipeRefreshListBinding;
import app.shopping.state.PurchasedProducts;
import app.support.ItemAdapter;

import hu.meldalio.shopping.fragments.transport.MyTransportTicketsFragment;
import hu.meldalio.shopping.models.TicketsDeepLink;
import hu.meldalio.shopping.models.transport.Purchase;

import java.util.ArrayList;
import java.util.List;


/**
 * My tickets' list (TicketsFragmentCallback kind 6's success, moved here; the merged case
 * delegates), the adapter the fragment loads the purchased tickets into: with at least one valid
 * ticket the valid ones as rows and, when there are invalid ones too, the expired tickets' link;
 * with no valid ticket the info view, its expired link only when there are invalid ones; the
 * bottom button, or the info view's action, opens the purchase (NewTicketOpener). A
 * tickets link the area was opened with goes on instead when it finds its ticket.
 */
public final class PurchasedTicketsList {
    public final MyTransportTicketsFragment fragment;

    public PurchasedTicketsList(MyTransportTicketsFragment fragment) {
        this.fragment = fragment;
    }

    public final void loadData(PurchasedProducts purchasedProducts) {
        SwipeRefreshListBinding binding = fragment.binding;
        // The load disabled the pull unless the user pulled; a list lets it pull again.
        binding.refreshLayout.setEnabled(true);
        ArrayList<Purchase> valid = purchasedProducts.valid;
        ArrayList<Purchase> invalid = purchasedProducts.invalid;
        // The link is tried once, acted on or not; while it leads on, the list stays loading.
        boolean handled = openDeepLink(valid);
        Intent intent = fragment.getParentActivity().getIntent();
        if (intent != null) {
            intent.setData(null);
        }
        if (handled) {
            return;
        }
        binding.loadingView.setLoading(false);
        if (!valid.isEmpty()) {
            binding.infoView.scrollView.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setAdapter(new ItemAdapter(valid, null, new PurchaseItemViewFactory(fragment)));
            com.bumptech.glide.d_2.T(binding.titleText);
            binding.titleText.setVisibility(invalid.isEmpty() ? View.GONE : View.VISIBLE);
            binding.titleText.setOnClickListener(new ExpiredTicketsLinkListener(fragment));
            binding.bottomControl.setPrimaryButtonClickedListener(new NewTicketOpener(fragment));
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.infoView.scrollView.setVisibility(View.VISIBLE);
            binding.infoView.linkText.setVisibility(invalid.isEmpty() ? View.GONE : View.VISIBLE);
            com.bumptech.glide.d_2.T(binding.infoView.linkText);
            binding.infoView.linkText.setOnClickListener(new ExpiredTicketsLinkListener(fragment));
            binding.infoView.actionText.setOnClickListener(new NewTicketOpener(fragment));
        }
    }

    /**
     * The tickets link the area was opened with (deeplink://tickets/...): the first entry whose
     * pattern matches the whole path; new opens the purchase, the others need a valid ticket of
     * the id: validation scans a gate's code for it, subway its boarding, show its details.
     */
    private boolean openDeepLink(List<Purchase> valid) {
        Intent intent = fragment.getParentActivity().getIntent();
        Uri uri = intent != null ? intent.getData() : null;
        String path = uri != null ? uri.getPath() : null;
        if (path == null) {
            return false;
        }
        TicketsDeepLink link = null;
        for (TicketsDeepLink entry : TicketsDeepLink.getEntries()) {
            if (entry.getPathRegex().matches(path)) {
                link = entry;
                break;
            }
        }
        if (link == null) {
            return false;
        }
        if (link == TicketsDeepLink.NEW_TICKET) {
            Intent newTicket = RePurchaseAction.newTicketIntent(fragment.requireContext());
            newTicket.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            fragment.startActivity(newTicket);
            return true;
        }
        String purchaseId = com.bumptech.glide.d_2.o(link.getPathRegex(), path).get(0);
        for (Purchase ticket : valid) {
            if (purchaseId.equals(ticket.getPurchaseId())) {
                if (link == TicketsDeepLink.VALIDATION) {
                    fragment.launchScanner(ticket);
                } else if (link == TicketsDeepLink.SUBWAY_BOARDING) {
                    new SubwayBoardingOpener(fragment).invoke(ticket);
                } else {
                    new TicketDetailsAction(fragment).invoke(ticket);
                }
                return true;
            }
        }
        return false;
    }
}

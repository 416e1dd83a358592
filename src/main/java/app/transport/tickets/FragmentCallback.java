package app.transport.tickets;

import hu.meldalio.shopping.fragments.transport.TransportTicketsFragment;
import hu.meldalio.shopping.views.transport.TransportTicketItemView;

import kotlin.jvm.functions.Function0;

/**
 * The row factory of the products' list (kind 4, the one its caller names; written from it): a
 * product card whose tap picks the product (TransportTicketsCallback's other kind).
 */
public final class FragmentCallback implements Function0<TransportTicketItemView> {
    public final int kind;
    public final TransportTicketsFragment fragment;

    public FragmentCallback(int kind, TransportTicketsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final TransportTicketItemView invoke() {
        TransportTicketItemView itemView = new TransportTicketItemView(fragment.requireContext(), null);
        itemView.setItemSelectedListener(new TransportTicketsCallback(fragment, 2));
        return itemView;
    }
}

package app.transport.tickets;

import androidx.lifecycle.E_2;

import app.databinding.TicketCategoriesBinding;

import hu.meldalio.shopping.controls.CardMenuView;
import hu.meldalio.shopping.fragments.transport.TicketCategoriesFragment;
import hu.meldalio.shopping.models.transport.CityAndOwner;

import A0.NavigationHelper;

import p3.CompareUtils;

import W4.Intrinsics;

import androidx.viewbinding.ViewBinding;

import f0.FragmentOwner;

import app.base.DelegatingCallback;

import I4.Unit;

import V4.ResultCallback;

/**
 * Type 0 navigates to a fixed destination when a CardMenuView is tapped. Other values react to a
 * city-and-owner value.
 */
public final class TicketCategoriesCallback implements ResultCallback {
    public final int type;
    public final TicketCategoriesFragment fragment;

    public TicketCategoriesCallback(TicketCategoriesFragment ticketCategoriesFragment, int i) {
        this.type = i;
        this.fragment = ticketCategoriesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter((CardMenuView) obj, "it");
                NavigationHelper.navigate(CompareUtils.findNavController(this.fragment), 2131361948);
                return Unit.INSTANCE;
            }
            default: {
                CityAndOwner cityAndOwner = (CityAndOwner) obj;
                TicketCategoriesFragment ticketCategoriesFragment = this.fragment;
                // With a value, loading is shown and content hidden before the categories are
                // observed. A null value navigates to the same destination as type 0.
                if (cityAndOwner != null) {
                    ViewBinding loadingBinding = ticketCategoriesFragment.binding;
                    Intrinsics.checkNotNull(loadingBinding);
                    ((TicketCategoriesBinding) loadingBinding).loadingView.setLoading(true);
                    ViewBinding contentBinding = ticketCategoriesFragment.binding;
                    Intrinsics.checkNotNull(contentBinding);
                    ((TicketCategoriesBinding) contentBinding).content.setVisibility(8);
                    E_2 categories = ticketCategoriesFragment.getViewModel().getCategories();
                    FragmentOwner owner = ticketCategoriesFragment.v();
                    // The chosen cityAndOwner is captured so the categories are handled for that
                    // selection.
                    TransportFragmentCallback transportFragmentCallback = new TransportFragmentCallback(ticketCategoriesFragment, 5, cityAndOwner);
                    categories.e(owner, new DelegatingCallback(transportFragmentCallback, 27));
                } else {
                    NavigationHelper.navigate(CompareUtils.findNavController(ticketCategoriesFragment), 2131361948);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

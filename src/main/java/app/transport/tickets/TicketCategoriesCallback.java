/*
 * Two callbacks for the ticket categories screen, chosen by type code. Type 0 navigates to a fixed
 * destination when a card menu view is clicked. Any other type reacts to a city-and-owner value:
 * if it is non-null, it shows the spinner, hides the content and observes the category list; if it
 * is null, it navigates to the same destination as type 0.
 */
package app.transport.tickets;

import androidx.lifecycle.LiveData;

import app.databinding.TicketCategoriesBinding;

import hu.meldalio.shopping.controls.CardMenuView;
import hu.meldalio.shopping.fragments.transport.TicketCategoriesFragment;
import hu.meldalio.shopping.models.transport.CityAndOwner;

import androidx.navigation.fragment.NavHostFragment;

import navigation.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.LifecycleOwner;

import app.base.DelegatingCallback;

import kotlin.Unit;

import functions.ResultCallback;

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
                // The view is only checked for null; which card was clicked makes no difference.
                Intrinsics.checkNotNullParameter((CardMenuView) obj, "it");
                NavigationHelper.navigate(NavHostFragment.findNavController(this.fragment), 2131361948);
                return Unit.INSTANCE;
            }
            default: {
                CityAndOwner cityAndOwner = (CityAndOwner) obj;
                TicketCategoriesFragment ticketCategoriesFragment = this.fragment;
                if (cityAndOwner != null) {
                    ViewBinding loadingBinding = ticketCategoriesFragment.binding;
                    Intrinsics.checkNotNull(loadingBinding);
                    ((TicketCategoriesBinding) loadingBinding).loadingView.setLoading(true);
                    ViewBinding contentBinding = ticketCategoriesFragment.binding;
                    Intrinsics.checkNotNull(contentBinding);
                    ((TicketCategoriesBinding) contentBinding).content.setVisibility(8);
                    LiveData categories = ticketCategoriesFragment.getViewModel().getCategories();
                    LifecycleOwner owner = ticketCategoriesFragment.getViewLifecycleOwner();
                    TicketCategoriesListCallback transportFragmentCallback = new TicketCategoriesListCallback(ticketCategoriesFragment, cityAndOwner);
                    // Observation is bound to the view lifecycle owner, so it ends when the view
                    // is destroyed. The chosen city and owner go to TicketCategoriesListCallback,
                    // which is wrapped by DelegatingCallback with code 27. Each non-null value
                    // registers one more observer.
                    categories.observe(owner, new DelegatingCallback(transportFragmentCallback, 27));
                } else {
                    // With no city and owner the categories are not loaded, and the user is sent
                    // to the same destination as type 0.
                    NavigationHelper.navigate(NavHostFragment.findNavController(ticketCategoriesFragment), 2131361948);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

package app.transport.tickets;

import androidx.navigation.fragment.NavHostFragment;

import functions.ResultCallback;

import hu.meldalio.shopping.fragments.transport.RouteSelectorFragment;
import hu.meldalio.shopping.models.transport.Route;
import hu.meldalio.shopping.viewmodels.NewTransportTicketViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import navigation.NavigationHelper;

/**
 * A saved route's card tapped on the route page (TransportFragmentCallback mode 3, moved here; the
 * merged case delegates): its line and stations chosen, and on to that distance's products.
 */
public final class FavouriteRouteSelectedListener implements ResultCallback {
    public final List routes;
    public final RouteSelectorFragment fragment;

    public FavouriteRouteSelectedListener(List routes, RouteSelectorFragment fragment) {
        this.routes = routes;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Route route = (Route) CollectionsKt.getOrNull(routes, (Integer) value);
        if (route != null) {
            NewTransportTicketViewModel viewModel = fragment.getViewModel();
            // The view model is filled before navigating so the next screen reads this route.
            viewModel.transportLineId = route.getLineId();
            viewModel.departureStation.setValue(route.getDeparture());
            viewModel.arrivalStation.setValue(route.getArrival());
            NavigationHelper.navigate(NavHostFragment.findNavController(fragment), 2131361946);
        }
        return Unit.INSTANCE;
    }
}

package app.transport.tickets;

import androidx.navigation.fragment.NavHostFragment;

import functions.ResultCallback;

import hu.meldalio.shopping.fragments.transport.TicketCategoriesFragment;
import hu.meldalio.shopping.models.transport.TicketCategory;
import hu.meldalio.shopping.viewmodels.NewTransportTicketViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import navigation.NavigationHelper;

/**
 * A category's card tapped (TransportFragmentCallback mode 6, moved here; the merged case
 * delegates): the category chosen, and the lists filtered by it (categoryFilter); a distance
 * category goes on to the route, the others to the city's products.
 */
public final class CategorySelectedCallback implements ResultCallback {
    public final List categories;
    public final TicketCategoriesFragment fragment;

    public CategorySelectedCallback(List categories, TicketCategoriesFragment fragment) {
        this.categories = categories;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        TicketCategory category = (TicketCategory) CollectionsKt.getOrNull(categories, (Integer) value);
        if (category != null) {
            // The line, line list, departure and arrival of any earlier selection are reset
            // before moving on.
            NewTransportTicketViewModel viewModel = fragment.getViewModel();
            viewModel.category = category;
            viewModel.categoryFilter.setValue(category.getName());
            viewModel.transportLineId = null;
            viewModel.stations = EmptyList.INSTANCE;
            viewModel.departureStation.setValue(null);
            viewModel.arrivalStation.setValue(null);
            // Distance-based categories and all other categories lead to different destinations.
            NavigationHelper.navigate(NavHostFragment.findNavController(fragment), category.getDistanceBased() ? 2131361950 : 2131361951);
        }
        return Unit.INSTANCE;
    }
}

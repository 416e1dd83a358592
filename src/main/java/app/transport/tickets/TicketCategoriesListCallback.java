/*
 * Handles the result of loading a city's ticket categories and fills the categories page from it.
 * The loading indicator is switched off first for every result. On success the content and header
 * become visible, the toolbar shows the city's name, and the recycler gets one card per category;
 * server and network errors go to the fragment's own handlers. Card taps reach
 * CategorySelectedCallback through CardMenuRowFactory, which receives the same data list.
 */
package app.transport.tickets;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.databinding.TicketCategoriesBinding;
import app.support.ItemAdapter;
import app.ui.CardMenuRowFactory;

import functions.ResultCallback;

import hu.meldalio.shopping.fragments.transport.TicketCategoriesFragment;
import hu.meldalio.shopping.models.CardMenuItem;
import hu.meldalio.shopping.models.transport.CityAndOwner;
import hu.meldalio.shopping.models.transport.TicketCategory;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The categories of the chosen city on the purchase's first page (TransportFragmentCallback
 * mode 5, moved here; the merged case delegates): the city's name on the menu, a card per
 * category, a tapped card handing its category on (CategorySelectedCallback).
 */
public final class TicketCategoriesListCallback implements ResultCallback {
    /**
     * Supplies the binding, the context and the error handlers; its binding must be non-null
     * whenever invoke runs.
     */
    public final TicketCategoriesFragment fragment;
    /**
     * Only its city name is read, for the toolbar title on success.
     */
    public final CityAndOwner city;

    public TicketCategoriesListCallback(TicketCategoriesFragment fragment, CityAndOwner city) {
        this.fragment = fragment;
        this.city = city;
    }

    @Override
    public final Object invoke(Object value) {
        ApiResult result = (ApiResult) value;
        TicketCategoriesFragment fragment = this.fragment;
        ViewBinding binding = fragment.binding;
        // The binding is read again and null-checked before each use, so a view that is already
        // gone makes checkNotNull throw a NullPointerException instead of updating anything.
        Intrinsics.checkNotNull(binding);
        ((TicketCategoriesBinding) binding).loadingView.setLoading(false);
        if (result instanceof ApiResult.Success) {
            // The success payload is taken as a list of TicketCategory, and that same list object
            // goes to CategorySelectedCallback below.
            Iterable data = (List) ((ApiResult.Success) result).getData();
            ViewBinding binding1 = fragment.binding;
            Intrinsics.checkNotNull(binding1);
            ((TicketCategoriesBinding) binding1).contentLayout.setVisibility(0);
            ViewBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            ((TicketCategoriesBinding) binding2).headerLayout.setVisibility(0);
            ViewBinding binding3 = fragment.binding;
            Intrinsics.checkNotNull(binding3);
            ((TicketCategoriesBinding) binding3).toolbar.setTitle(city.getCityName());
            ViewBinding binding4 = fragment.binding;
            Intrinsics.checkNotNull(binding4);
            TicketCategoriesBinding categoryBinding = (TicketCategoriesBinding) binding4;
            // A fresh vertical LinearLayoutManager is set on every success, so reloading replaces
            // the old manager.
            LinearLayoutManager manager = new LinearLayoutManager(fragment.requireContext());
            categoryBinding.recyclerView.setLayoutManager(manager);
            // The capacity is the data's size when it is a collection, otherwise 10.
            ArrayList cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (TicketCategory category : (Iterable<TicketCategory>) data) {
                // Each card label is the category name up to the first "_", for example "A_B"
                // gives "A".
                String label = StringsKt.substringBefore(category.getName(), "_", category.getName());
                cards.add(new CardMenuItem(label, null));
            }
            // cards is built in the same order as data, so a card's position picks the matching
            // category.
            categoryBinding.recyclerView.setAdapter(new ItemAdapter(cards, null, new CardMenuRowFactory(fragment.requireContext(), new CategorySelectedCallback((List) data, fragment))));
        } else if (result instanceof ApiResult.ServerError) {
            fragment.handleServerError((ApiResult.ServerError) result);
        } else {
            if (!(result instanceof ApiResult.NetworkError)) {
                // Any ApiResult other than the three handled types throws here, after the loading
                // indicator has already been turned off.
                throw new NoWhenBranchMatchedException();
            }
            fragment.onNetworkError((ApiResult.NetworkError) result);
        }
        return Unit.INSTANCE;
    }
}

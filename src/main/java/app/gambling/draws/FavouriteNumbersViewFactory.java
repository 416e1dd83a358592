/*
 * Builds, on demand, one of the two views of the favourite numbers dialog and wires its listeners
 * to the same fragment and request. Id 0 gives a FavouriteNumbersHeaderView in a single-column
 * grid whose picks go through the NapiMazliRequest merge path. Any other id gives a
 * FavouriteNumbersView in a ten-column grid whose picks are stored directly as a ticket. The
 * item-deleted listeners of both views reach the fragment's onResponseReceived through
 * FavouriteNumbersCallback.
 */
package app.gambling.draws;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.DeletableListBindingBase;
import app.databinding.SeparatorItemBindingBase;

import app.gambling.ui.FavouriteNumbersHeaderView;
import app.gambling.ui.FavouriteNumbersView;

import hu.meldalio.shopping.fragments.gambling.FavouriteNumbersDialogFragment;
import hu.meldalio.shopping.models.gambling.request.NumbersRequest;

public final class FavouriteNumbersViewFactory implements V4.a_2 {

    public final int id;
    public final FavouriteNumbersDialogFragment fragment;
    public final NumbersRequest request;

    public FavouriteNumbersViewFactory(int i, FavouriteNumbersDialogFragment fragment, NumbersRequest numbersRequest) {
        this.id = i;
        this.fragment = fragment;
        this.request = numbersRequest;
    }

    @Override
    public final Object invoke() {
        // The context comes from requireContext, which throws if the fragment is not attached, so
        // invoke only works within the fragment's attached lifetime.
        switch (id) {
            case 0:
                FavouriteNumbersDialogFragment other = fragment;
                FavouriteNumbersHeaderView favouriteNumbersHeaderView = new FavouriteNumbersHeaderView(other.requireContext(), null, 0);
                androidx.viewbinding.ViewBinding binding = favouriteNumbersHeaderView.get_binding();
                // A null view binding throws here, before the layout manager is set.
                Intrinsics.checkNotNull(binding);
                ((DeletableListBindingBase) binding).itemList.setLayoutManager(new GridLayoutManager(other.requireContext(), 1));
                favouriteNumbersHeaderView.setItemDeletedListener(new FavouriteNumbersCallback(other, 3));
                // Kind 1 casts the request to NapiMazliRequest when a pick arrives, so this view
                // relies on that request type.
                favouriteNumbersHeaderView.setNumbersSelectedListener(new FavouriteNumbersSelectedCallback(1, other, request));
                return favouriteNumbersHeaderView;

            default:
                FavouriteNumbersDialogFragment selectedFragment = fragment;
                FavouriteNumbersView favouriteNumbersView = new FavouriteNumbersView(selectedFragment.requireContext(), null, 0);
                androidx.viewbinding.ViewBinding binding2 = favouriteNumbersView.get_binding();
                Intrinsics.checkNotNull(binding2);
                ((SeparatorItemBindingBase) binding2).list.setLayoutManager(new GridLayoutManager(selectedFragment.requireContext(), 10));
                favouriteNumbersView.setItemDeletedListener(new FavouriteNumbersCallback(selectedFragment, 2));
                favouriteNumbersView.setNumbersSelectedListener(new FavouriteNumbersSelectedCallback(0, selectedFragment, request));
                return favouriteNumbersView;
        }
    }
}

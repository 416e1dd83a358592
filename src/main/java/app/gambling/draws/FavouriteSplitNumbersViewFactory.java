/*
 * Builds the row view for a saved two-group favourite each time it is invoked. The view is created
 * from the dialog fragment's context, and both of its number lists are given grid layouts. Its
 * delete and selection listeners are then wired back to the fragment. A selection goes through
 * FavouriteTwoNumbersSelectedCallback, which stores the picked pair under the dialog's ticket
 * number, recomputes validity and dismisses the dialog.
 */
package app.gambling.draws;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.databinding.DualListBindingBase;
import app.gambling.ui.FavouriteSplitNumbersView;

import hu.meldalio.shopping.fragments.gambling.FavouriteNumbersDialogFragment;
import hu.meldalio.shopping.models.gambling.request.TwoNumbersRequest;

import kotlin.jvm.functions.Function0;

/**
 * A saved two-group favourite's row in the favourite-numbers dialog (the merged
 * app/gambling/ui/ScreenFactory's kind 5, which delegates here).
 */
public final class FavouriteSplitNumbersViewFactory implements Function0<Object> {
    public final FavouriteNumbersDialogFragment source;
    public final TwoNumbersRequest argument;

    public FavouriteSplitNumbersViewFactory(FavouriteNumbersDialogFragment fragment, TwoNumbersRequest request) {
        this.source = fragment;
        this.argument = request;
    }

    @Override
    public final Object invoke() {
        FavouriteNumbersDialogFragment fragment = (FavouriteNumbersDialogFragment) source;
        // requireContext throws IllegalStateException if the fragment is not attached, so invoke
        // must run while the dialog is showing.
        Context context = fragment.requireContext();
        // The view inflates its layout (view_lotto_numbers__two_lines_card_property) itself.
        FavouriteSplitNumbersView numbersView = new FavouriteSplitNumbersView(context, null, 0);
        ViewBinding viewBinding = numbersView.get_binding();
        DualListBindingBase binding = (DualListBindingBase) viewBinding;
        // Both number lists use an 8-column grid.
        GridLayoutManager manager = new GridLayoutManager(context, 8);
        binding.list.setLayoutManager(manager);
        ViewBinding viewBinding1 = numbersView.get_binding();
        DualListBindingBase binding1 = (DualListBindingBase) viewBinding1;
        // The second list gets its own GridLayoutManager because one layout manager instance
        // cannot be attached to two RecyclerViews.
        GridLayoutManager manager1 = new GridLayoutManager(context, 8);
        binding1.secondList.setLayoutManager(manager1);
        numbersView.setItemDeletedListener(new FavouriteNumbersCallback(fragment, 1));
        TwoNumbersRequest request = (TwoNumbersRequest) argument;
        numbersView.setNumbersSelectedListener(new FavouriteTwoNumbersSelectedCallback(request, fragment));
        return numbersView;
    }
}

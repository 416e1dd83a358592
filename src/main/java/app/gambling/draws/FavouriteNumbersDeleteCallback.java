/*
 * Handles the result of deleting one favourite-numbers entry in the dialog. The loader is switched
 * off first, whatever the outcome. On success, entries with the deleted id leave the list. If the
 * list is then empty, the dialog applies its date and closes. Otherwise, the view model's selected
 * tickets take the remaining list, the sheet collapses and the numbers are shown again. Server and
 * network errors go to the fragment's own handlers.
 */
package app.gambling.draws;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.FavouriteNumbersDialogBinding;

import hu.meldalio.shopping.fragments.gambling.FavouriteNumbersDialogFragment;
import hu.meldalio.shopping.models.gambling.FavouriteNumbersResponse;
import hu.meldalio.shopping.retrofit.ApiResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to deleteFavouriteNumbers in the favourite-numbers dialog (the merged
 * app/gambling/ui/DispatchCallback's kind 8, which delegates here): the deleted favourite
 * leaves the dialog's list.
 */
public final class FavouriteNumbersDeleteCallback implements Function1<Object, Unit> {
    /**
     * The open dialog, whose list, binding and view model are changed here, and the deleted
     * favourite, matched by id.
     */
    public final FavouriteNumbersDialogFragment favouriteNumbersDialogFragment;
    public final FavouriteNumbersResponse response;

    public FavouriteNumbersDeleteCallback(FavouriteNumbersDialogFragment fragment, FavouriteNumbersResponse response) {
        this.favouriteNumbersDialogFragment = fragment;
        this.response = response;
    }

    @Override
    public final Unit invoke(Object settings) {
        ApiResult result = (ApiResult) settings;
        FavouriteNumbersDialogFragment favouriteNumbersDialogFragment = this.favouriteNumbersDialogFragment;
        FavouriteNumbersDialogBinding favouriteNumbersDialogBinding = (FavouriteNumbersDialogBinding) favouriteNumbersDialogFragment.binding;
        // This runs before the type check, so the loader stops on errors too.
        favouriteNumbersDialogBinding.loadingView.setLoading(false);
        if (result instanceof ApiResult.Success) {
            // Every entry with the deleted id is removed. For example, ids [3, 7, 3] with deleted
            // id 3 leave [7].
            favouriteNumbersDialogFragment.numberList.removeIf(item -> ((FavouriteNumbersResponse) item).getId() == response.getId());
            if (favouriteNumbersDialogFragment.numberList.isEmpty()) {
                favouriteNumbersDialogFragment.applyDateAndDismiss();
            } else {
                // The view model receives the same list object, so later changes to numberList
                // also show there.
                favouriteNumbersDialogFragment.getViewModel().selectedTickets = favouriteNumbersDialogFragment.numberList;
                BottomSheetDialog bottomSheetDialog = favouriteNumbersDialogFragment.bottomSheetDialog;
                if (bottomSheetDialog != null) {
                    BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
                    if (behavior != null) {
                        // State 4 is BottomSheetBehavior's collapsed state. If the dialog or its
                        // behavior is null, the sheet is left as it is.
                        behavior.setState(4);
                    }
                }

                favouriteNumbersDialogFragment.showNumbers(favouriteNumbersDialogFragment.numberList);
            }
        } else if (result instanceof ApiResult.ServerError) {
            favouriteNumbersDialogFragment.onServerError((ApiResult.ServerError) result);
        } else {
            // Any ApiResult subtype other than Success, ServerError or NetworkError
            // throws.
            if (!(result instanceof ApiResult.NetworkError)) {
                throw new NoWhenBranchMatchedException();
            }

            favouriteNumbersDialogFragment.onNetworkError((ApiResult.NetworkError) result);
        }

        return Unit.INSTANCE;
    }
}

/*
 * Dispatches one callback argument to a FavouriteNumbersDialogFragment handler, with the branch
 * chosen by the id fixed at construction. With id 0 the argument is an ApiResult: the dialog's
 * loading view is switched off first, then a Success list goes to showNumbers and each error kind
 * goes to its own handler. With any other id the argument is a FavouriteNumbersResponse handed to
 * onResponseReceived. FavouriteNumbersViewFactory creates instances with ids 2 and 3 as
 * item-deleted listeners.
 */
package app.gambling.draws;

import kotlin.jvm.internal.Intrinsics;
import hu.meldalio.shopping.fragments.gambling.FavouriteNumbersDialogFragment;
import hu.meldalio.shopping.models.gambling.FavouriteNumbersResponse;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.databinding.FavouriteNumbersDialogBinding;

public final class FavouriteNumbersCallback implements V4.l_2 {

    /**
     * Branch selector for g: 1, 2 and every other non-zero value run the same response path.
     */
    public final int id;
    public final FavouriteNumbersDialogFragment fragment;

    public FavouriteNumbersCallback(FavouriteNumbersDialogFragment favouriteNumbersDialogFragment, int i) {
        this.id = i;
        this.fragment = favouriteNumbersDialogFragment;
    }

    @Override
    public final Object g(Object obj) {
        switch (id) {
            case 0:
            ApiResult apiResult = (ApiResult) obj;
            M0.a_2 binding = fragment.binding;
            // Throws when the dialog's binding is null. The loading view is cleared before
            // branching so that it stops for a success and for both error kinds alike.
            Intrinsics.checkNotNull(binding);
            ((FavouriteNumbersDialogBinding) binding).loadingView.setLoading(false);
            if (apiResult instanceof ApiResult.Success) {
                List list = (List) ((ApiResult.Success) apiResult).getData();
                // A Success carrying null data only hides the loader and leaves the dialog's
                // contents unchanged.
                if (list != null) {
                    fragment.showNumbers(list);
                }
            } else if (apiResult instanceof ApiResult.ServerError) {
                fragment.onServerError((ApiResult.ServerError) apiResult);
            } else if (apiResult instanceof ApiResult.NetworkError) {
                fragment.onNetworkError((ApiResult.NetworkError) apiResult);
            } else {
                throw new NoWhenBranchMatchedException();
            }

            return I4.e_2.a;

            case 1:
            FavouriteNumbersResponse favouriteNumbersResponse = (FavouriteNumbersResponse) obj;
            Intrinsics.checkNotNullParameter(favouriteNumbersResponse, "it");
            fragment.onResponseReceived(favouriteNumbersResponse);
            return I4.e_2.a;

            case 2:
            FavouriteNumbersResponse favouriteNumbersResponse2 = (FavouriteNumbersResponse) obj;
            Intrinsics.checkNotNullParameter(favouriteNumbersResponse2, "it");
            fragment.onResponseReceived(favouriteNumbersResponse2);
            return I4.e_2.a;

            default:
            FavouriteNumbersResponse response = (FavouriteNumbersResponse) obj;
            Intrinsics.checkNotNullParameter(response, "it");
            fragment.onResponseReceived(response);
            return I4.e_2.a;
        }
    }
}

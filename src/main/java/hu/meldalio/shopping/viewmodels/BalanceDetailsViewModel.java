/*
 * View model that exposes the balance as LiveData of ApiResult<Balances>, built by
 * BalanceDetailsViewModelGetBalanceKt.getBalance with this view model passed in.
 */
package hu.meldalio.shopping.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import hu.meldalio.shopping.models.Balances;
import hu.meldalio.shopping.retrofit.ApiResult;

public final class BalanceDetailsViewModel extends ViewModel {
    public final LiveData<ApiResult<Balances>> getBalance() {
        return BalanceDetailsViewModelGetBalanceKt.getBalance(this);
    }
}

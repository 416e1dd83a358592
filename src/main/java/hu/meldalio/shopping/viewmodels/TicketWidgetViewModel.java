/*
 * Loads the purchased products for the ticket widget; selectedPurchaseId is public state, and the
 * coroutine block receives this model and the context and starts only when the returned LiveData
 * is observed.
 */
package hu.meldalio.shopping.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.CoroutineLiveDataKt;

import hu.meldalio.shopping.retrofit.ApiResult;

import kotlin.coroutines.EmptyCoroutineContext;

public final class TicketWidgetViewModel extends ViewModel {
    public String selectedPurchaseId;

    public final LiveData getPurchasedProducts(Context context) {
        return CoroutineLiveDataKt.<ApiResult<?>>liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, (scope, continuation) -> GetPurchasedProductsKt.getPurchasedProducts(this, context, scope, continuation));
    }
}

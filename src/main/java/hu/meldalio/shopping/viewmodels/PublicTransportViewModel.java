/*
 * Supports purchased public transport tickets: it fetches, deletes, replaces and re-tokens
 * purchases, loads expired ones and underground lines, and builds the Intent that opens the
 * validation screen. Every server call goes through the private liveData helper, so each runs as a
 * coroutine block only once its LiveData is observed. The purchase fields are public state:
 * buildValidationIntent reads purchase, and the delete, get and underground-line blocks receive
 * this model.
 */
package hu.meldalio.shopping.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveDataScope;

import hu.meldalio.shopping.activities.PublicTransportTicketValidationActivity;
import app.shopping.state.PurchasedProducts;
import hu.meldalio.shopping.models.transport.Purchase;

import kotlin.jvm.internal.Intrinsics;

import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class PublicTransportViewModel extends ViewModel {
    public Purchase purchase;
    public String purchaseId;
    public String purchaseToken;
    /** The subway page asks for the location permission once. */
    public boolean alreadyRequestedLocationOnce;

    /**
     * The PIN (third argument) must not be null; the first string goes to the block unchecked.
     */
    public final LiveData deletePurchase(Context context, String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "pin");
        return liveData((scope, c) -> PublicTransportViewModelDeletePurchaseKt.deletePurchaseBlock(scope, str, this, str2, context, c));
    }

    public final LiveData<ApiResult<Purchase>> getPurchase(String str, Context context) {
        // The cast only changes the declared type; the block decides what the LiveData carries.
        return (LiveData) liveData((scope, c) -> PublicTransportViewModelGetPurchaseKt.getPurchaseBlock(scope, this, context, str, c));
    }

    public final LiveData<ApiResult<PurchasedProducts>> getPurchasedProducts(Context context) {
        return (LiveData) liveData((scope, c) -> PublicTransportViewModelGetPurchasedProductsKt.getPurchasedProductsBlock(scope, context, c));
    }

    /**
     * Extras: "purchase-id" and "purchase-token-id" from the current purchase and "code" from the
     * argument. Example: with purchase unset, both id extras are null and only the code carries a
     * value.
     */
    public final Intent buildValidationIntent(String str, Context context) {
        Intrinsics.checkNotNullParameter(str, "code");
        Intent intent = new Intent(context, PublicTransportTicketValidationActivity.class);
        Purchase purchase2 = this.purchase;
        intent.putExtra("purchase-id", purchase2 != null ? purchase2.getPurchaseId() : null);
        Purchase purchase3 = this.purchase;
        intent.putExtra("purchase-token-id", purchase3 != null ? purchase3.getPurchaseTokenId() : null);
        intent.putExtra("code", str);
        return intent;
    }

    public final LiveData getUndergroundLines(Location location) {
        return liveData((scope, c) -> PublicTransportViewModelGetUndergroundLinesKt.getUndergroundLinesBlock(scope, location, this, c));
    }

    public final LiveData<ApiResult<List<Purchase>>> getExpiredProducts() {
        return (LiveData) liveData(PublicTransportViewModelGetExpiredProductsKt::getExpiredProductsBlock);
    }

    public final LiveData replacePurchase(Context context, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "purchaseId");
        return liveData((scope, c) -> PublicTransportViewModelReplacePurchaseKt.replacePurchaseBlock(scope, str, str2, context, c));
    }

    /**
     * z is passed to the block unchanged with the purchase id, which must not be null.
     */
    public final LiveData<ApiResult<Object>> updateAutoRePurchase(Context context, String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "purchaseId");
        return (LiveData) liveData((scope, c) -> PublicTransportViewModelUpdateAutoRePurchaseKt.updateAutoRePurchaseBlock(scope, str, z, context, c));
    }

    /**
     * Static and given the purchase directly, so it doesn't read the model's purchase field.
     */
    public static LiveData getNewPurchaseToken(Purchase purchase2) {
        return liveData((scope, c) -> PublicTransportViewModelGetNewPurchaseTokenKt.getNewPurchaseTokenBlock(scope, purchase2, c));
    }

    /** A block of the Kotlin files beside this class as LiveData. */
    private static LiveData<ApiResult<?>> liveData(Function2<LiveDataScope<ApiResult<?>>, Continuation<? super Unit>, Object> block) {
        // Same builder as the other models: the block starts with the first active observer and is
        // cancelled after the default timeout without one.
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, block);
    }
}

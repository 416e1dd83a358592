/*
 * Backs the transport ticket purchase form: it keeps the selected city, product, identifier,
 * validity start and quantity, and turns each server call (cities, categories, announcements,
 * lines, products, stations, purchase) into a LiveData over a Kotlin coroutine block that receives
 * this model. isPurchaseValid checks the chosen product against the form, and refreshCanPurchase
 * publishes that check into canPurchase, so it has to be called after the fields it reads change.
 * resetFormData clears the product-related choices between purchases.
 */
package hu.meldalio.shopping.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveDataScope;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import hu.meldalio.shopping.models.transport.CityAndOwner;
import hu.meldalio.shopping.models.transport.Product;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.models.transport.RequiredIdentifier;
import hu.meldalio.shopping.models.transport.TicketCategory;
import hu.meldalio.shopping.models.transport.TransportStation;
import hu.meldalio.shopping.models.transport.TransportStationDetails;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class NewTransportTicketViewModel extends ViewModel {
    public String cityId;
    public Purchase purchase;
    public final MutableLiveData<CityAndOwner> citiesResult = new MutableLiveData<>();
    /**
     * False until refreshCanPurchase runs; editing product, validFrom or the identifier fields
     * doesn't update it by itself.
     */
    public final MutableLiveData canPurchase = new MutableLiveData(Boolean.FALSE);
    /**
     * One ticket by default; resetFormData puts it back to 1.
     */
    public final MutableLiveData<Integer> quantity = new MutableLiveData<>(1);
    public TicketCategory category;
    /**
     * Starts as the empty list rather than null.
     */
    public List<TransportStationDetails> stations = EmptyList.INSTANCE;
    public Product product;
    public RequiredIdentifier requiredIdentifier;
    public String requiredIdentifierValue;
    public Date validFrom;
    public Boolean confirmed;
    public String transportLineId;
    /** The category name the product and line lists are filtered by (null or "Összes": all). */
    public final MutableLiveData<String> categoryFilter = new MutableLiveData<>();
    public final MutableLiveData<TransportStation> departureStation = new MutableLiveData<>(null);
    public final MutableLiveData<TransportStation> arrivalStation = new MutableLiveData<>(null);

    public final LiveData getCities() {
        return liveData((scope, c) -> NewTransportTicketViewModelGetCitiesKt.getCitiesCoroutine(this, scope, c));
    }

    public final LiveData addPurchase(String pin, Context context) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        return liveData((scope, c) -> NewTransportTicketViewModelAddPurchaseKt.addPurchaseCoroutine(this, scope, pin, context, c));
    }

    public final LiveData getCategories() {
        return liveData((scope, c) -> NewTransportTicketViewModelGetCategoriesKt.getCategoriesCoroutine(this, scope, c));
    }

    public final LiveData getCityAnnouncements() {
        return liveData((scope, c) -> NewTransportTicketViewModelGetCityAnnouncementsKt.getCityAnnouncementsCoroutine(this, scope, c));
    }

    public final void loadLastSelectedCity() {
        // Unlike the other loaders this returns nothing: the block runs in the model's own scope,
        // which the library cancels when the model is cleared, and it receives only this model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> NewTransportTicketViewModelGetLastSelectedCityKt.getLastSelectedCityCoroutine(this, c));
    }

    public final LiveData getLines() {
        return liveData((scope, c) -> NewTransportTicketViewModelGetLinesKt.getLinesCoroutine(this, scope, c));
    }

    public final LiveData getProductFromPurchase(String str) {
        Intrinsics.checkNotNullParameter(str, "purchaseId");
        return liveData((scope, c) -> NewTransportTicketViewModelGetProductFromPurchaseKt.getProductFromPurchaseCoroutine(this, scope, str, c));
    }

    public final LiveData getProducts() {
        return liveData((scope, c) -> NewTransportTicketViewModelGetProductsKt.getProductsCoroutine(this, scope, c));
    }

    public final LiveData getStationsOfLine(String str) {
        Intrinsics.checkNotNullParameter(str, "transportLineId");
        return liveData((scope, c) -> NewTransportTicketViewModelGetStationsOfLineKt.getStationsOfLineCoroutine(this, scope, str, c));
    }

    /**
     * Valid needs a product; a time-based product also needs validFrom; and a product that lists
     * required identifiers needs both requiredIdentifier and requiredIdentifierValue set. Example:
     * a time-based product with one required identifier, validFrom set and only requiredIdentifier
     * chosen gives false; setting the value too gives true.
     */
    public final boolean isPurchaseValid() {
        Product product = this.product;
        if (product == null) {
            return false;
        }
        boolean isTimeBased = product.getValidityInfo().getTimeBased();
        Collection requiredIdentifiers = product.getRequiredIdentifiers();
        // z ends up true only when the product lists no required identifiers, whether the list is
        // null or empty, which lets the last rule pass without any identifier.
        boolean z = true;
        if (!(requiredIdentifiers == null || requiredIdentifiers.isEmpty())) {
            z = false;
        }
        if (isTimeBased && this.validFrom == null) {
            return false;
        }
        return z || (!(this.requiredIdentifier == null || this.requiredIdentifierValue == null));
    }

    public final void refreshCanPurchase() {
        this.canPurchase.setValue(Boolean.valueOf(isPurchaseValid()));
    }

    /** The form's choices cleared (the purchase page starts again): one ticket, no product. */
    public final void resetFormData() {
        // Only the purchase choices are cleared; city, category, stations, line and canPurchase
        // keep their values, so call refreshCanPurchase afterwards if the button state must
        // follow.
        product = null;
        requiredIdentifier = null;
        requiredIdentifierValue = null;
        validFrom = null;
        confirmed = null;
        quantity.setValue(1);
    }

    /** A block of the Kotlin files beside this class as LiveData. */
    private static LiveData<ApiResult<?>> liveData(Function2<LiveDataScope<ApiResult<?>>, Continuation<? super Unit>, Object> block) {
        // The library's builder: the block starts when the LiveData first gets an active observer
        // and is cancelled after the default timeout without one.
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, block);
    }
}

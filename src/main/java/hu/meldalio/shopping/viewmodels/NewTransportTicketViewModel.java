package hu.meldalio.shopping.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f_2;

import W4.Intrinsics;
import hu.meldalio.shopping.models.transport.Product;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.models.transport.RequiredIdentifier;
import hu.meldalio.shopping.models.transport.TicketCategory;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.a_2;

public final class NewTransportTicketViewModel extends ViewModel {
    public String cityId;
    public Purchase purchase;
    public final MutableLiveData citiesResult = new MutableLiveData();
    /**
     * Starts as FALSE. Nothing in this class updates it when product, validFrom or the identifier
     * fields change, so call refreshCanPurchase after changing any of them.
     */
    public final MutableLiveData canPurchase = new MutableLiveData(Boolean.FALSE);
    /**
     * Starts at one ticket.
     */
    public final MutableLiveData quantity = new MutableLiveData(1);
    public TicketCategory category;
    public List lines = EmptyList.s;
    public Product product;
    public RequiredIdentifier requiredIdentifier;
    public String requiredIdentifierValue;
    public Date validFrom;
    public Boolean flag;
    public String label;
    public final MutableLiveData announcements = new MutableLiveData(null);
    public final MutableLiveData products = new MutableLiveData(null);

    /**
     * Static, so it uses no city or category state from this instance.
     */
    public static LiveData getCities() {
        return f_2.k(new NewTransportTicketViewModel$getCities$1(2, null));
    }

    /**
     * Passes this view model along, so the purchase is built from product, category, validFrom and
     * the identifier fields as they are at call time.
     */
    public final LiveData addPurchase(String pin, Context context) {
        Intrinsics.e(pin, "pin");
        return f_2.k(new NewTransportTicketViewModel$addPurchase$1(this, pin, context, null));
    }

    public final LiveData getCategories() {
        return f_2.k(new NewTransportTicketViewModel$getCategories$1(this, null));
    }

    public final LiveData getCityAnnouncements() {
        return f_2.k(new NewTransportTicketViewModel$getCityAnnouncements$1(this, null));
    }

    public final void loadLastSelectedCity() {
        a_2.c(f_2.j(this), null, null, new NewTransportTicketViewModel$getLastSelectedCity$1(this, null), 3);
    }

    public final LiveData getLines() {
        return f_2.k(new NewTransportTicketViewModel$getLines$1(this, null));
    }

    public final LiveData getProductFromPurchase(String str) {
        Intrinsics.e(str, "purchaseId");
        return f_2.k(new NewTransportTicketViewModel$getProductFromPurchase$1(str, this, null));
    }

    public final LiveData getProducts() {
        return f_2.k(new NewTransportTicketViewModel$getProducts$1(this, null));
    }

    public final LiveData getStationsOfLine(String str) {
        Intrinsics.e(str, "transportLineId");
        return f_2.k(new NewTransportTicketViewModel$getStationsOfLine$1(str, this, null));
    }

    /**
     * Returns false with no product. A time-based product also needs validFrom. A product that
     * lists required identifiers needs both requiredIdentifier and requiredIdentifierValue to be
     * non-null. A null or empty list skips that check.
     */
    public final boolean isPurchaseValid() {
        Product product = this.product;
        if (product == null) {
            return false;
        }
        boolean isTimeBased = product.getValidityInfo().getTimeBased();
        Collection requiredIdentifiers = product.getRequiredIdentifiers();
        boolean z = true;
        // z stays true only when the product lists no required identifiers.
        if (!(requiredIdentifiers == null || requiredIdentifiers.isEmpty())) {
            z = false;
        }
        if (isTimeBased && this.validFrom == null) {
            return false;
        }
        return z || (!(this.requiredIdentifier == null || this.requiredIdentifierValue == null));
    }

    public final void refreshCanPurchase() {
        this.canPurchase.k(Boolean.valueOf(isPurchaseValid()));
    }
}

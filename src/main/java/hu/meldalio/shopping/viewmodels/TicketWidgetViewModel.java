package hu.meldalio.shopping.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f_2;

public final class TicketWidgetViewModel extends ViewModel {
    /**
     * Null until the caller selects a purchase. The purchased-products load receives this view
     * model along with it.
     */
    public String selectedPurchaseId;

    public final LiveData getPurchasedProducts(Context context) {
        return f_2.k(new TicketWidgetViewModel$getPurchasedProducts$1(this, context, null));
    }
}

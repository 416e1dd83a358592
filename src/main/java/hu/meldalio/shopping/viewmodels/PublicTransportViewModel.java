package hu.meldalio.shopping.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f_2;

import hu.meldalio.shopping.activities.PublicTransportTicketValidationActivity;
import hu.meldalio.shopping.models.transport.Purchase;

import W4.Intrinsics;

public final class PublicTransportViewModel extends ViewModel {
    public Purchase purchase;
    public String purchaseId;
    public String purchaseToken;

    public final LiveData deletePurchase(Context context, String str, String str2) {
        Intrinsics.e(str2, "pin");
        return f_2.k(new PublicTransportViewModel$deletePurchase$1(str, this, str2, context, null));
    }

    public final LiveData getPurchase(String str, Context context) {
        return f_2.k(new PublicTransportViewModel$getPurchase$1(this, context, str, null));
    }

    public final LiveData getPurchasedProducts(Context context) {
        return f_2.k(new PublicTransportViewModel$getPurchasedProducts$1(context, null));
    }

    /**
     * Takes the ids from the purchase object, not from the purchaseId or purchaseToken fields.
     * When purchase is null, both id extras are stored as null.
     */
    public final Intent buildValidationIntent(String str, Context context) {
        Intrinsics.e(str, "code");
        Intent intent = new Intent(context, PublicTransportTicketValidationActivity.class);
        Purchase purchase2 = this.purchase;
        intent.putExtra("purchase-id", purchase2 != null ? purchase2.getPurchaseId() : null);
        Purchase purchase3 = this.purchase;
        intent.putExtra("purchase-token-id", purchase3 != null ? purchase3.getPurchaseTokenId() : null);
        intent.putExtra("code", str);
        return intent;
    }

    public final LiveData getUndergroundLines(Location location) {
        return f_2.k(new PublicTransportViewModel$getUndergroundLines$1(location, this, null));
    }

    public static LiveData getExpiredProducts() {
        return f_2.k(new PublicTransportViewModel$getExpiredProducts$1(2, null));
    }

    /**
     * Static, so it neither reads nor updates purchase, purchaseId or purchaseToken on this
     * instance.
     */
    public static LiveData replacePurchase(Context context, String str, String str2) {
        Intrinsics.e(str, "purchaseId");
        return f_2.k(new PublicTransportViewModel$replacePurchase$1(str, str2, context, null));
    }

    public static LiveData updateAutoRePurchase(Context context, String str, boolean z) {
        Intrinsics.e(str, "purchaseId");
        return f_2.k(new PublicTransportViewModel$updateAutoRePurchase$1(str, z, context, null));
    }

    /**
     * Uses the passed purchase, not the purchase field.
     */
    public static LiveData getNewPurchaseToken(Purchase purchase2) {
        return f_2.k(new PublicTransportViewModel$getNewPurchaseToken$1(purchase2, null));
    }
}

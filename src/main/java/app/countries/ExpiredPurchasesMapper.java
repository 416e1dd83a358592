/*
 * Picks the purchases of a products answer whose isInvalid is true and returns them in a new
 * ArrayList, keeping their order; a null answer or a null purchase list gives an empty list, never
 * null.
 */
package app.countries;

import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.models.transport.ProductsResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/** The invalid purchases of a products answer (ResponseMapperLambda case 22, moved here). */
public final class ExpiredPurchasesMapper implements Function1 {
    @Override
    public final Object invoke(Object object) {
        ProductsResponse response = (ProductsResponse) object;
        List purchases = null;
        if (response != null) {
            purchases = response.getPurchased();
        }
        // With the empty list the loop runs zero times. Each element must be a non-null Purchase.
        // For example, purchases A (invalid), B and C (invalid) give [A, C].
        if (purchases == null) {
            purchases = EmptyList.INSTANCE;
        }
        ArrayList<Purchase> invalidPurchases = new ArrayList<>();
        for (Object element : purchases) {
            Purchase purchase = (Purchase) element;
            if (purchase.isInvalid()) {
                invalidPurchases.add(purchase);
            }
        }
        return invalidPurchases;
    }
}

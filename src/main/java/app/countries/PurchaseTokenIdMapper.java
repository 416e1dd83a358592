/*
 * Returns the purchase token id of a token answer's product, or null when the answer or its
 * product is null.
 */
package app.countries;

import hu.meldalio.shopping.models.transport.ProductToken;
import hu.meldalio.shopping.models.transport.ProductTokenResponse;

import kotlin.jvm.functions.Function1;

/** The new code token's id of a token answer (ResponseMapperLambda case 23, moved here). */
public final class PurchaseTokenIdMapper implements Function1 {
    @Override
    public final Object invoke(Object object) {
        ProductTokenResponse response = (ProductTokenResponse) object;
        Object tokenId = null;
        // Both null checks leave tokenId null, so callers must accept a null result as well as an
        // id.
        if (response != null) {
            ProductToken product = response.getProduct();
            if (product != null) {
                tokenId = product.getPurchaseTokenId();
            }
        }
        return tokenId;
    }
}

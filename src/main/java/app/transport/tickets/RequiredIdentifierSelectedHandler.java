/*
 * Selection callback for the product's required identifier. It receives an index and a label and
 * looks the index up in the Product's required identifier list. On a hit it stores that identifier
 * in the fragment's view model and refreshes canPurchase.
 */
package app.transport.tickets;

import hu.meldalio.shopping.fragments.transport.NewTransportTicketFragment;
import hu.meldalio.shopping.models.transport.Product;
import hu.meldalio.shopping.models.transport.RequiredIdentifier;

import java.util.List;

import functions.BiAction;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

public final class RequiredIdentifierSelectedHandler implements BiAction {

    public final Product product;
    public final NewTransportTicketFragment fragment;

    public RequiredIdentifierSelectedHandler(Product product, NewTransportTicketFragment fragment) {
        this.product = product;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        // Unboxing throws NullPointerException if the index is null.
        int index = (Integer) object1;
        String selectedText = (String) object2;

        List<RequiredIdentifier> identifiers = this.product.getRequiredIdentifiers();

        if (identifiers != null) {
            // getOrNull returns null for a negative or too-large index, so an out-of-range
            // selection changes nothing and skips the refresh. A product with no identifier list
            // behaves the same way.
            RequiredIdentifier identifier =
                    (RequiredIdentifier) CollectionsKt.getOrNull(identifiers, index);

            if (identifier != null) {
                NewTransportTicketFragment fragment = this.fragment;

                fragment.getViewModel().requiredIdentifier = identifier;
                fragment.getViewModel().refreshCanPurchase();
            }
        }
        return Unit.INSTANCE;
    }
}

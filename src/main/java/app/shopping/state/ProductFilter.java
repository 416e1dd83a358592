/*
 * Filters transport data against the ticket view model's state. Kind 0 keeps active transport
 * lines whose provider is one of the current city's product owners. Any other kind keeps available
 * products that carry a tag named like the view model's ticket category. Both branches return new
 * lists in input order and treat missing owners, products or tags as empty.
 */
package app.shopping.state;

import functions.ResultCallback;

import checks.Checks;

import hu.meldalio.shopping.models.transport.CityAndOwner;
import hu.meldalio.shopping.models.transport.Product;
import hu.meldalio.shopping.models.transport.ProductOwner;
import hu.meldalio.shopping.models.transport.ProductsResponse;
import hu.meldalio.shopping.models.transport.Tag;
import hu.meldalio.shopping.models.transport.TicketCategory;
import hu.meldalio.shopping.models.transport.TransportLine;
import hu.meldalio.shopping.models.transport.TransportLineStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class ProductFilter implements ResultCallback {
    /**
     * Kind 0 expects a List of TransportLine, and any other kind expects a ProductsResponse or
     * null.
     */
    public final int kind;
    public final hu.meldalio.shopping.viewmodels.NewTransportTicketViewModel viewModel;

    public ProductFilter(hu.meldalio.shopping.viewmodels.NewTransportTicketViewModel newTransportTicketViewModel, int i) {
        this.kind = i;
        this.viewModel = newTransportTicketViewModel;
    }

    public final Object invoke(Object obj) {
        Iterable available;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                ArrayList arrayList = new ArrayList();
                Iterator it = ((Iterable) list).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    TransportLine transportLine = (TransportLine) next;
                    // The cities result is read again for each line. With no value, the owner list
                    // is empty and no line is kept.
                    CityAndOwner cityAndOwner = (CityAndOwner) this.viewModel.citiesResult.getValue();
                    List productOwners = cityAndOwner != null ? cityAndOwner.getProductOwners() : null;
                    if (productOwners == null) {
                        productOwners = EmptyList.INSTANCE;
                    }
                    if (!productOwners.isEmpty()) {
                        Iterator it2 = productOwners.iterator();
                        while (it2.hasNext()) {
                            // Lines are matched on provider id against owner id. For example,
                            // owners A and B with an active line from B keep that line, while a
                            // line from C never matches and is dropped.
                            if (Checks.areEqual(((ProductOwner) it2.next()).getOwnerId(), transportLine.getProviderId())) {
                                // The status is checked only after an owner matches. An inactive
                                // line is dropped, and the break ends the owner scan either way.
                                if (transportLine.getStatus() == TransportLineStatus.active) {
                                    arrayList.add(next);
                                }
                                break;
                            }
                        }
                    }
                }
                return arrayList;
            default:
                List relatedTags;
                ProductsResponse productsResponse = (ProductsResponse) obj;
                // A null response, or a null available list, gives an empty result.
                if (productsResponse != null) {
                    available = productsResponse.getAvailable();
                } else {
                    available = null;
                }
                if (available == null) {
                    available = EmptyList.INSTANCE;
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it3 = available.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    // Products with no related tags cannot match and are skipped.
                    List relatedTags2 = ((Product) next2).getRelatedTags();
                    if (relatedTags2 != null) {
                        relatedTags = relatedTags2;
                    } else {
                        relatedTags = EmptyList.INSTANCE;
                    }
                    if (!relatedTags.isEmpty()) {
                        Iterator it4 = relatedTags.iterator();
                        while (it4.hasNext()) {
                            String name = ((Tag) it4.next()).getName();
                            // The category name is read again for every tag. With no category set,
                            // each tag name is compared with null.
                            TicketCategory ticket = this.viewModel.category;
                            String name2 = null;
                            if (ticket != null) {
                                name2 = ticket.getName();
                            }
                            if (Checks.areEqual(name, name2)) {
                                // The break adds a product only once, even if several of its tags
                                // match.
                                arrayList2.add(next2);
                                break;
                            }
                        }
                    }
                }
                return arrayList2;
        }
    }
}

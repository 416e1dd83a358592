/*
 * Implements many small response conversions in one function class, chosen by the index given at
 * construction. Each invoke casts its argument to the type its branch expects, so a value of the
 * wrong type throws ClassCastException. Several branches hand the work to other mapper classes.
 * One branch caches user info in UserRepository as a side effect. The ticket-category branch
 * builds a sorted list of distinct tags from the available products.
 */
package app.countries;

import app.shopping.state.Dashboard;
import app.shopping.state.EmptyResult;
import app.support.AppPrefs;

import com.google.gson.Gson;

import hu.meldalio.shopping.models.Balance;
import hu.meldalio.shopping.models.Balances;
import hu.meldalio.shopping.models.Banner;
import hu.meldalio.shopping.models.DashboardBalance;
import hu.meldalio.shopping.models.DashboardInfo;
import hu.meldalio.shopping.models.DashboardResponse;
import hu.meldalio.shopping.models.ParkingInfo;
import hu.meldalio.shopping.models.Service;
import hu.meldalio.shopping.models.ServiceType;
import hu.meldalio.shopping.models.gambling.GamblingInfo;
import hu.meldalio.shopping.models.insurance.api.InsuranceInfoResponse;
import hu.meldalio.shopping.models.insurance.api.OrderedInsuranceResponse;
import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance;
import hu.meldalio.shopping.models.transport.Product;
import hu.meldalio.shopping.models.transport.ProductToken;
import hu.meldalio.shopping.models.transport.ProductTokenResponse;
import hu.meldalio.shopping.models.transport.ProductsResponse;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.models.transport.Tag;
import hu.meldalio.shopping.models.transport.TicketCategory;
import hu.meldalio.shopping.models.user.api.UserInfoResponse;
import hu.meldalio.shopping.models.user.dto.CustomerData;
import hu.meldalio.shopping.repositories.InsuranceRepository;
import hu.meldalio.shopping.repositories.UserRepository;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapperLambda
implements Function1 {
    /**
     * Selects the branch in invoke and never changes, so each index value acts as a separate
     * function.
     */
    public final int index;

    public ResponseMapperLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                // Converts the Integer to its decimal string and passes it, with length 2, to
                // padStart. A null argument fails with NullPointerException during unboxing.
                return e5.Strings.padStart(2, String.valueOf(((Integer)object).intValue()));
            }
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // Indices 1 to 6 build a fresh InsuranceResponseStore with the same index, so that
                // class decides what each of these cases does with the success result.
                return new InsuranceResponseStore(this.index).invoke((ApiResult.Success)object);
            }
            case 7: {
                // Cases 7 and 8 only check that the list is non-null and then return null.
                Intrinsics.checkNotNullParameter((List)object, "it");
                return null;
            }
            case 8: {
                Intrinsics.checkNotNullParameter((List)object, "it");
                return null;
            }
            case 9: {
                List it = (List)object;
                Intrinsics.checkNotNullParameter(it, "it");
                // Wraps the list as the available products, with null as the second constructor
                // argument.
                return new ProductsResponse(it, null);
            }
            case 10: {
                ApiResult.Success data = (ApiResult.Success)object;
                Intrinsics.checkNotNullParameter(data, "it");
                // Runs only for its side effect: it caches the whole success result in
                // UserRepository and returns Unit.
                UserRepository.INSTANCE.setCachedUserInfo(data);
                return unit;
            }
            case 11: {
                // Ignores its argument, which may even be null, and always returns true.
                return Boolean.TRUE;
            }
            case 12: {
                GamblingInfo data = (GamblingInfo)object;
                // Returns just the joker part of the gambling info. A null argument throws
                // NullPointerException here.
                return data.getJoker();
            }
            case 13: {
                // Balance and dashboard conversions go to a new mapper instance on every call.
                return new BalanceMapper().invoke((Balances)object);
            }
            case 14: {
                return new DashboardMapper().invoke((DashboardResponse)object);
            }
            case 15: {
                OrderedInsurance data = (OrderedInsurance)object;
                // The ordered insurance is only cast; the result is always the shared EmptyResult.
                return EmptyResult.INSTANCE;
            }
            case 16: {
                UserInfoResponse data = (UserInfoResponse)object;
                // Like case 11, except that the argument must be a UserInfoResponse or null, or
                // the cast throws.
                return Boolean.TRUE;
            }
            case 17: {
                UserInfoResponse data = (UserInfoResponse)object;
                return CustomerData.Companion.from(data);
            }
            case 18: {
                OrderedInsuranceResponse data = (OrderedInsuranceResponse)object;
                // Cases 18 and 19 perform the same conversion.
                return OrderedInsurance.Companion.from(data);
            }
            case 19: {
                OrderedInsuranceResponse data = (OrderedInsuranceResponse)object;
                return OrderedInsurance.Companion.from(data);
            }
            case 20: {
                ProductsResponse response = (ProductsResponse)object;
                // A null response and a null available list both become an empty list, which makes
                // the result an empty category list.
                List products = null;
                if (response != null) {
                    products = response.getAvailable();
                }
                if (products == null) {
                    products = EmptyList.INSTANCE;
                }
                ArrayList<Tag> allTags = new ArrayList<>();
                // Collects the related tags of every product in product order. A null tag list
                // counts as empty. Duplicates remain at this step.
                for (Object element : products) {
                    List relatedTags = ((Product)element).getRelatedTags();
                    if (relatedTags == null) {
                        relatedTags = EmptyList.INSTANCE;
                    }
                    kotlin.collections.CollectionsKt.addAll(allTags, relatedTags);
                }
                // tags are distinct by name, first occurrence wins
                HashSet<Object> seenNames = new HashSet<>();
                ArrayList<Tag> distinctTags = new ArrayList<>();
                // Names are compared with HashSet equality, so tags that share a name but differ
                // in other fields collapse into the first one seen.
                int size = allTags.size();
                for (int i = 0; i < size; i++) {
                    Tag tag = allTags.get(i);
                    if (seenNames.add(tag.getName())) {
                        distinctTags.add(tag);
                    }
                }
                // The distinct tags go, with a TagNameComparator, to J4.j.U. The iterable it
                // returns is what the categories are built from, in its order.
                Iterable sortedTags = J4.j.U(distinctTags, new TagNameComparator());
                // Presized from the sorted tags, and one category is added for each tag.
                ArrayList<TicketCategory> categories = new ArrayList<>(J4.l_2.u(sortedTags, 10));
                for (Object element : sortedTags) {
                    Tag tag = (Tag)element;
                    // a category is distance based if any product with this tag is
                    boolean distanceBased = false;
                    // Scans every product for each tag, so the work grows with tags times
                    // products. The break stops at the first match.
                    for (Object productElement : products) {
                        Product product = (Product)productElement;
                        List relatedTags = product.getRelatedTags();
                        if (relatedTags == null) {
                            relatedTags = EmptyList.INSTANCE;
                        }
                        // Membership uses the tag's equals through List.contains, not its name. A
                        // product whose tag was dropped as a same-name duplicate counts only if
                        // that tag equals the one kept. Validity info is read only for products
                        // that contain the tag.
                        if (relatedTags.contains(tag) && product.getValidityInfo().getDistanceBased()) {
                            distanceBased = true;
                            break;
                        }
                    }
                    // For example, tag X on one ordinary product and one distance-based product
                    // gives a category named X with true.
                    categories.add(new TicketCategory(tag.getName(), distanceBased));
                }
                return categories;
            }
            case 21: {
                Purchase data = (Purchase)object;
                // The purchase is cast and then ignored; the result is null.
                return null;
            }
            case 22:
                // Cases 22 and 23 pass the raw argument to their own mappers without a cast here.
                return new ExpiredPurchasesMapper().invoke(object);
            case 23:
                return new PurchaseTokenIdMapper().invoke(object);
            default: {
                // Any other index, including negative ones, treats the argument as parking info.
                // Null info or null zones give an empty list.
                ParkingInfo info = (ParkingInfo)object;
                Object zones = null;
                if (info != null) {
                    zones = info.getZones();
                }
                return zones == null ? EmptyList.INSTANCE : zones;
            }
        }
    }
}

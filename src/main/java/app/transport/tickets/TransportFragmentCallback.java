/*
 * Dispatches one ResultCallback for many screens by mode, casting target, payload and the incoming
 * value to the types that mode expects. Modes 0, 8, 10 and 11 are computed here. They cover the
 * auto re-purchase toggle of a ticket, attaching bets to a gambling info item, a boolean check on
 * insurance user data, and building an insurance summary. Modes 1 to 7, 9, 12 and any other value
 * hand off to a helper built for that single call. If the mode does not match the constructor
 * arguments, the call fails with a ClassCastException.
 */
package app.transport.tickets;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.DelegatingCallback;
import app.databinding.InsuranceListBinding;
import app.databinding.RadioGroupFormBinding;
import app.databinding.SwipeRefreshListBinding;
import app.databinding.TicketCategoriesBinding;
import app.databinding.TransportFormBinding;
import app.purchase.ui.PurchaseItemView;
import app.support.AppPrefs;
import app.support.ItemAdapter;
import app.ui.dialogs.ConfirmDialog;

import actions.ParkingAction;
import kotlin.Unit;
import collections.CollectionMapper;
import collections.CollectionUtils;
import androidx.viewbinding.ViewBinding;
import V4.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import text.Strings;

import com.bumptech.glide.d_2;

import app.gambling.draws.TicketFocusObserver;
import hu.meldalio.shopping.fragments.transport.MyTransportTicketsFragment;
import hu.meldalio.shopping.fragments.transport.NewTransportTicketFragment;
import hu.meldalio.shopping.fragments.transport.RouteSelectorFragment;
import hu.meldalio.shopping.fragments.transport.SubwayBoardingFragment;
import hu.meldalio.shopping.fragments.transport.TicketCategoriesFragment;
import hu.meldalio.shopping.fragments.transport.TicketWidgetFragment;
import hu.meldalio.shopping.models.CardMenuItem;
import hu.meldalio.shopping.models.TicketWidgetData;
import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.GamblingInfoItem;
import hu.meldalio.shopping.models.insurance.api.InsuranceInfoResponse;
import hu.meldalio.shopping.models.insurance.api.TermsInfoResponse;
import hu.meldalio.shopping.models.insurance.dto.Summary;
import hu.meldalio.shopping.models.insurance.dto.TermsInfo;
import hu.meldalio.shopping.models.transport.CityAndOwner;
import hu.meldalio.shopping.models.transport.Product;
import hu.meldalio.shopping.models.transport.ProductsResponse;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.models.transport.Route;
import hu.meldalio.shopping.models.transport.TicketCategory;
import hu.meldalio.shopping.models.transport.TransportLine;
import hu.meldalio.shopping.models.transport.UndergroundLine;
import hu.meldalio.shopping.models.transport.UndergroundLines;
import hu.meldalio.shopping.models.transport.UndergroundStation;
import hu.meldalio.shopping.models.user.api.IndividualDataResponse;
import hu.meldalio.shopping.models.user.api.PersonalDataType;
import hu.meldalio.shopping.models.user.api.UserInfoResponse;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.InsuranceViewModel;
import hu.meldalio.shopping.viewmodels.NewInsuranceViewModel;
import hu.meldalio.shopping.viewmodels.NewTransportTicketViewModel;
import hu.meldalio.shopping.viewmodels.PublicTransportViewModel;
import hu.meldalio.shopping.viewmodels.TicketWidgetViewModel;
import hu.meldalio.shopping.widgets.TicketWidgetUpdater;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptyList;

// Callback shared by several screens; mode selects the behaviour, target and payload are the captured values.
public final class TransportFragmentCallback implements ResultCallback {
    public final int mode;
    public final Object target;
    public final Object payload;

    /**
     * The argument order is target, mode, payload, and both objects must match what the chosen
     * mode casts them to; for example, mode 0 needs the fragment as target and a PurchaseItemView
     * as payload.
     */
    public TransportFragmentCallback(Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object onResult(Object value) {
        // index doubles as mode 10's result, with 0 meaning false; holder stays null until mode 8
        // finds a match, and mode 10 relies on it being null.
        int index = 0;
        String selectedId = null;
        List resultList = null;
        Object holder = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object payload = this.payload;
        switch (this.mode) {
            case 0:
                {
                    Purchase purchase = (Purchase) value;
                    Intrinsics.checkNotNullParameter(purchase, "it");
                    MyTransportTicketsFragment fragment = (MyTransportTicketsFragment) target;
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((SwipeRefreshListBinding) binding).emptyLayout.setClickable(false);
                    // A false flag asks for confirmation first, and true purchases straight away;
                    // a null flag matches neither comparison and takes neither branch.
                    boolean autoOff = Intrinsics.areEqual(purchase.getAutoRePurchase(), Boolean.FALSE);
                    PurchaseItemView itemView = (PurchaseItemView) payload;
                    if (autoOff) {
                        Context context = fragment.requireContext();
                        String s1 = fragment.getString(2131952528);
                        Intrinsics.checkNotNullExpressionValue(s1, "getString(...)");
                        String s2 = fragment.getString(2131952807);
                        Intrinsics.checkNotNullExpressionValue(s2, "getString(...)");
                        ConfirmDialog dialog = new ConfirmDialog(context, s1, s2);
                        String s3 = fragment.getString(2131952680);
                        Intrinsics.checkNotNullExpressionValue(s3, "getString(...)");
                        // The positive button gets the mode 0 RePurchaseDialogCallback (fragment
                        // first), which calls purchaseTicket. The negative button below gets mode
                        // 1 (item view first), which resets the switch.
                        dialog.setPositiveButton(s3, new RePurchaseDialogCallback(fragment, itemView, purchase));
                        String s4 = fragment.getString(2131952261);
                        Intrinsics.checkNotNullExpressionValue(s4, "getString(...)");
                        dialog.setNegativeButton(s4, new RePurchaseDialogCallback(itemView, purchase, fragment));
                        // Not cancellable, so the dialog cannot be dismissed by cancelling and is
                        // left through one of its two buttons.
                        dialog.dialog.setCancelable(false);
                        dialog.showDialog();
                    } else if (Intrinsics.areEqual(purchase.getAutoRePurchase(), Boolean.TRUE)) {
                        fragment.purchaseTicket(itemView, purchase);
                    }
                    return unit;
                }
            case 1:
                // The purchase form's quantity, moved into QuantityPriceCallback.
                return new QuantityPriceCallback((NewTransportTicketFragment) target, (Product) payload).invoke((Integer) value);
            case 2:
                // The route page's line, moved into RouteLineSelectedListener.
                return new RouteLineSelectedListener((List) target, (RouteSelectorFragment) payload).invoke((Integer) value);
            case 3:
                // A saved route's card, moved into FavouriteRouteSelectedListener.
                return new FavouriteRouteSelectedListener((List) target, (RouteSelectorFragment) payload).invoke(value);
            case 4:
                // The subway page's line picker, moved into UndergroundLineSelectedListener.
                return new UndergroundLineSelectedListener((UndergroundLines) target, (SubwayBoardingFragment) payload).invoke((Integer) value);
            case 5:
                // Note the swap between modes 5 and 6: mode 5 takes the fragment as target, while
                // mode 6 takes it as payload.
                return new TicketCategoriesListCallback((TicketCategoriesFragment) target, (CityAndOwner) payload).invoke(value);
            case 6:
                return new CategorySelectedCallback((List) target, (TicketCategoriesFragment) payload).invoke(value);
            case 7:
                // The widget page's ticket, moved into WidgetTicketSelectedListener.
                return new WidgetTicketSelectedListener((List) target, (TicketWidgetFragment) payload).invoke((Integer) value);
            case 8:
                {
                    // value is the list of gambling info items. The loop keeps the first item
                    // whose game is the same object as target, so later matches are ignored and an
                    // empty list leaves holder null.
                    Iterable iterable = (List) value;
                    Intrinsics.checkNotNullParameter(iterable, "response");
                    for (Object element : iterable) {
                        Object candidate;
                        Object candidateCopy = candidate = element;
                        if (((GamblingInfoItem) candidate).getGame() == (GamblingGames) target) {
                            holder = candidateCopy;
                            break;
                        }
                    }
                    GamblingInfoItem item = (GamblingInfoItem) holder;
                    if (item != null) {
                        // The bets come from payload, which must be an ApiResult.Success. The
                        // matched item is changed in place and also returned; when nothing
                        // matched, null is returned.
                        item.setBets((List) ((ApiResult.Success) payload).getData());
                    }
                    return item;
                }
            case 9:
                // A new bet's ticket page's focus, moved into TicketFocusObserver.
                new TicketFocusObserver((androidx.lifecycle.MutableLiveData<Boolean>) target, (androidx.fragment.app.Fragment) payload).onChanged((LifecycleOwner) value);
                // Mode 9 returns Unit itself, because the observer's onChanged gives no value
                // back.
                return unit;
            case 10:
                {
                    // value itself is not read; the decision uses the Success data held in
                    // payload.
                    UserInfoResponse response = (UserInfoResponse) value;
                    // The result is true only when the view model has no insurance and the user is
                    // not an ACTIVE type-1 INDIVIDUAL with a full name. For example, ACTIVE, type
                    // 1, INDIVIDUAL with a name gives false, any other status gives true, and an
                    // existing insurance always gives false.
                    if (((InsuranceViewModel) target).insurance == null) {
                        UserInfoResponse data = (UserInfoResponse) ((ApiResult.Success) payload).getData();
                        if (Intrinsics.areEqual(data.getStatus(), "ACTIVE") && data.getType() == 1
                                && data.getPersonalData().getType() == PersonalDataType.INDIVIDUAL) {
                            IndividualDataResponse individualData = data.getPersonalData().getIndividualData();
                            // holder is still null here, so a missing individualData counts the
                            // same as a missing full name.
                            if ((individualData != null ? individualData.getFullName() : holder) == null) {
                                index = 1;
                            }
                        } else {
                            index = 1;
                        }
                    }
                    return index != 0;
                }
            case 11:
                {
                    InsuranceInfoResponse response = (InsuranceInfoResponse) value;
                    NewInsuranceViewModel viewModel = (NewInsuranceViewModel) payload;
                    // The selected additionals are copied into a set, so duplicate selections
                    // collapse into one.
                    Set set = kotlin.collections.CollectionsKt.toSet(viewModel.getSelectedAdditionals());
                    Iterable termsInfo = response.getTermsInfo();
                    int capacity = CollectionMapper.mapSize(termsInfo, 10);
                    ArrayList<TermsInfo> list1 = new ArrayList<>(capacity);
                    // Each terms info response is converted in order, and the list is published
                    // through loadingState before the summary is returned.
                    for (TermsInfoResponse response1 : (Iterable<TermsInfoResponse>) termsInfo) {
                        list1.add(TermsInfo.Companion.from(response1));
                    }
                    viewModel.loadingState.setValue(list1);
                    // A total price that is not set counts as 0, so a null value gives a summary
                    // priced at 0L.
                    Long price = (Long) viewModel.totalPrice.getValue();
                    long priceValue = price != null ? price.longValue() : 0L;
                    hu.meldalio.shopping.models.insurance.dto.Package insurancePackage = (hu.meldalio.shopping.models.insurance.dto.Package) target;
                    // target must be the insurance Package for this mode, and payload must be the
                    // NewInsuranceViewModel.
                    return new Summary(insurancePackage, set, list1, priceValue);
                }
            case 12:
                // Moved into UndergroundLinesMapper.
                return new UndergroundLinesMapper((Location) target).invoke(value);
            // Every mode without its own case, not only 13, falls through to WidgetTicketsMapper,
            // with target as the view model and payload as the Context.
            default:
                // Moved into WidgetTicketsMapper.
                return new WidgetTicketsMapper((TicketWidgetViewModel) target, (Context) payload).invoke(value);
        }
    }
}

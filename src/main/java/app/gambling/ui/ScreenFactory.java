/*
 * Holds one deferred action or view builder, chosen by an integer kind and run when invoke is
 * called. The constructor stores a source, a kind and an argument. invoke casts the source and
 * argument to the types that kind expects and then builds a view, runs a helper action, or calls a
 * fragment or activity method. Kinds that act only for effect return Unit. Kinds that build
 * something return the object built or the helper's result. A source or argument of the wrong type
 * for its kind throws ClassCastException only when invoke runs, not at construction.
 */
package app.gambling.ui;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;
import app.base.DelegatingCallback;
import app.databinding.DualListBindingBase;
import app.ui.CardMenuItemView;
import app.gambling.draws.FavouriteNumbersCallback;
import app.highway.ticket.ActionHighwayTicketDetailsToTicketOptions;
import app.highway.ticket.VignetteTypeOrdinals;
import app.support.AppPrefs;
import app.transport.tickets.CitySelectionHandler;
import app.transport.tickets.TransportFragmentCallback;
import app.ui.support.VehicleDeleteAction;

import hu.meldalio.shopping.activities.HomeActivity;
import hu.meldalio.shopping.activities.NewInsuranceActivity;
import hu.meldalio.shopping.activities.PublicTransportNewTicketActivity;
import hu.meldalio.shopping.activities.SplashActivity;
import hu.meldalio.shopping.fragments.common.EditVehicleFragment;
import hu.meldalio.shopping.fragments.gambling.FavouriteNumbersDialogFragment;
import hu.meldalio.shopping.fragments.highway.HighwayTicketDetailsFragment;
import hu.meldalio.shopping.fragments.insurance.InsuranceMainFragment;
import hu.meldalio.shopping.fragments.parking.ParkingDetailsFragment;
import hu.meldalio.shopping.fragments.parking.ParkingStartFragment;
import hu.meldalio.shopping.fragments.transport.CitySelectorDialogFragment;
import hu.meldalio.shopping.fragments.transport.MyTransportTicketDetailsFragment;
import hu.meldalio.shopping.fragments.transport.RouteSelectorFragment;
import hu.meldalio.shopping.fragments.transport.TicketCategoriesFragment;
import hu.meldalio.shopping.models.DashboardBalance;
import hu.meldalio.shopping.models.HighwayVignette;
import hu.meldalio.shopping.models.OptionsState;
import hu.meldalio.shopping.models.ParkingTransaction;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.VersionInfo;
import hu.meldalio.shopping.models.VignetteType;
import hu.meldalio.shopping.models.VignetteValidity;
import hu.meldalio.shopping.models.gambling.request.TwoNumbersRequest;
import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.LoginViewModel;
import hu.meldalio.shopping.viewmodels.SplashViewModel;
import hu.meldalio.shopping.viewmodels.VehicleViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import org.joda.time.LocalDateTime;

public final class ScreenFactory implements V4.a_2 {
    /**
     * Picks the branch in invoke. The values of source and argument must match the types that
     * branch casts to.
     */
    public final int kind;
    /**
     * The object the action acts on, such as a fragment, activity, view or Regex, depending on
     * kind.
     */
    public final Object source;
    /**
     * The data for the action, such as a list, vehicle, transaction or purchase. It may be an
     * activity instead, as in kind 15 and the default branch.
     */
    public final Object argument;

    public ScreenFactory(Object source, int kind, Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Vehicle vehicle = null;
        Unit unit = Unit.INSTANCE;
        Object source = this.source;
        Object argument = this.argument;
        // kind selects which deferred action or view this instance produces
        switch (kind) {
            case 0:
                {
                    // The grid gets a size of 30. Its click listener carries the SectionListView,
                    // kind 3 and the ActionCallback argument.
                    View view = (SectionListView) source;
                    Context context = view.getContext();
                    SelectableNumberView2 gridView = new SelectableNumberView2(context);
                    gridView.setSize(30);
                    ActionCallback entry = (ActionCallback) argument;
                    gridView.setItemClickedListener(new DispatchCallback(view, 3, entry));
                    return gridView;
                }
            case 1:
                {
                    // argument must be a HomeActivity.
                    new app.base.BalanceScreenOpener((DashboardBalance) source, (HomeActivity) argument).invoke();
                    return unit;
                }
            case 2:
                {
                    // Unlike kind 1, the helper's own return value is passed on to the caller.
                    return new app.base.SkipUpdateAction((SplashActivity) source, (VersionInfo) argument).invoke();
                }
            case 3:
                // Kotlin Regex.find searches from index 0 and returns the first match, or null
                // when nothing matches.
                return ((Regex) source).find((SpannableString) argument, 0);
            case 4:
                return new VehicleDeleteAction((EditVehicleFragment) source, (Vehicle) argument).invoke();
            case 5:
                // A saved two-group favourite's row, moved into FavouriteSplitNumbersViewFactory.
                return new app.gambling.draws.FavouriteSplitNumbersViewFactory((FavouriteNumbersDialogFragment) source, (TwoNumbersRequest) argument).invoke();
            case 6:
                return new app.highway.ticket.RenewVignetteAction((VignetteType) source, (HighwayTicketDetailsFragment) argument).invoke();
            case 7:
                {
                    // The fragment handles the network error itself, and the caller gets only
                    // Unit.
                    ApiResult.NetworkError error = (ApiResult.NetworkError) argument;
                    ((InsuranceMainFragment) source).onNetworkError(error);
                    return unit;
                }
            case 8:
                {
                    OrderedInsurance insurance = (OrderedInsurance) argument;
                    // Extend mode wraps the ordered insurance, with null as its second constructor
                    // argument, and the fragment opens the new-insurance flow with it.
                    NewInsuranceActivity.OrderMode.Extend extend = new NewInsuranceActivity.OrderMode.Extend(insurance,
                            null);
                    ((InsuranceMainFragment) source).openNewInsurance(extend);
                    return unit;
                }
            case 9:
                ((ParkingDetailsFragment) source).loadTransaction((ParkingTransaction) argument);
                return unit;
            case 10:
                ((ParkingStartFragment) source).loadTransactionDetails((ParkingTransaction) argument);
                return unit;
            case 11:
                {
                    CitySelectorDialogFragment fragment = (CitySelectorDialogFragment) source;
                    Context context = fragment.requireContext();
                    // Builds a menu view whose selection handler captures both the dialog fragment
                    // and the list argument.
                    CardMenuItemView listView = new CardMenuItemView(context);
                    List list = (List) argument;
                    listView.setItemSelectedListener(new CitySelectionHandler(fragment, list));
                    return listView;
                }
            case 12:
                // Buy again, moved into RePurchaseAction: the target activity receives the purchase
                // under the "purchaseId" extra.
                return new app.transport.tickets.RePurchaseAction((MyTransportTicketDetailsFragment) source, (Purchase) argument).invoke();
            case 13:
                {
                    RouteSelectorFragment fragment = (RouteSelectorFragment) source;
                    // Kinds 13 and 14 differ only in the fragment type and the callback kind (3
                    // here, 6 below). Both build a row through CardMenuRowFactory using the
                    // fragment's context.
                    return new app.ui.CardMenuRowFactory(fragment.requireContext(), new TransportFragmentCallback((List) argument, 3, fragment)).invoke();
                }
            case 14:
                {
                    TicketCategoriesFragment fragment = (TicketCategoriesFragment) source;
                    return new app.ui.CardMenuRowFactory(fragment.requireContext(), new TransportFragmentCallback((List) argument, 6, fragment)).invoke();
                }
            case 15:
                // The terms dialog's prompt (LoginViewModel.proceedAfterTerms, the view model as
                // source and the activity as argument): accepting the terms is recorded, so later
                // logins go straight home, and the user goes home.
                AppPrefs.putBoolean("acceptedBothTerms", true);
                LoginViewModel.navigateToHome((BaseActivity) argument);
                return unit;
            // Any kind outside 0–15 lands here and expects an activity argument.
            default:
                {
                    // Unlike kind 15, this path navigates home without writing the terms
                    // preference.
                    BaseActivity event = (BaseActivity) argument;
                    LoginViewModel.navigateToHome(event);
                    return unit;
                }
        }
    }
}

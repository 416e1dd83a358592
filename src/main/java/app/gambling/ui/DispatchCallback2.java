/*
 * Routes a single-argument Kotlin callback to one of thirty behaviours, picked by the integer kind
 * fixed at construction, for many parts of the app: gambling, transport tickets, parking,
 * insurance, login, highway tickets and more. The constructor stores the kind and a target object.
 * invoke then casts the target and its argument to the types its branch expects, so a caller must
 * pair each kind with a matching target and argument type, or a ClassCastException follows.
 * Branches either act on the target directly, such as clearing loading views and showing results
 * or errors from an ApiResult, or build a small helper around the target and delegate to it. Any
 * exception thrown inside invoke reaches the caller as the same object, not wrapped.
 */
package app.gambling.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import app.base.DelegatingCallback;
import app.databinding.AbstractCardBinding;
import app.databinding.BalanceDetailsBinding;
import app.databinding.CitySelectorDialogBinding;
import app.databinding.DualListBinding2;
import app.databinding.ExpiredTicketsBinding;
import app.databinding.FragmentParkingBarrierChooserBinding;
import app.databinding.LastDrawLoadingBinding;
import app.databinding.LoadingOverlayBinding;
import app.databinding.ParkingDetailsBinding;
import app.databinding.ParkingExpiredTicketsBinding;
import app.databinding.TextInputBinding;
import hu.meldalio.shopping.activities.NextSecretRunnable;
import app.gambling.draws.ActionGamblingMainToGamblingDetails;
import app.shopping.state.GamblingSwitchMap;
import app.highway.ticket.ExpiredTicketClick;
import app.base.BaseActivity;
import app.navigation.NavigationHelper;
import app.parking.ParkingDetailsFragmentArgs;
import app.parking.ParkingExpiredTicketsClickListener;
import kotlin.jvm.functions.Function1;
import app.support.AppPrefs;
import app.transport.tickets.CitySelectionHandler;
import app.transport.tickets.TransportFragmentCallback;
import app.ui.HighlightItemView;
import app.ui.TransactionView;
import app.ui.VignetteTransactionView;
import app.ui.dialogs.ConfirmDialog;
import app.ui.dialogs.LanguageSelectorView;
import app.login.LanguageRadioCallback;
import app.ui.dialogs.RatingDialogView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import crypto.AesKeys;
import b1.LayoutBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.activities.NewInsuranceActivity;
import hu.meldalio.shopping.activities.PublicTransportTicketValidationActivity;
import hu.meldalio.shopping.activities.ScannerActivity;
import hu.meldalio.shopping.controls.CardMenuView;
import hu.meldalio.shopping.controls.DropdownView;
import hu.meldalio.shopping.controls.RadioGroupControl;
import hu.meldalio.shopping.fragments.BaseBottomSheetDialogFragment;
import hu.meldalio.shopping.fragments.BaseFragment;
import hu.meldalio.shopping.fragments.common.RatingFragment;
import hu.meldalio.shopping.fragments.gambling.GamblingDetailsFragment;
import hu.meldalio.shopping.fragments.gambling.NewTotoTicketFragment;
import hu.meldalio.shopping.fragments.highway.ExpiredTicketsFragment;
import hu.meldalio.shopping.fragments.highway.HighwayVehicleSelectorFragment;
import hu.meldalio.shopping.fragments.home.BalanceDetailsFragment;
import hu.meldalio.shopping.fragments.home.BalanceDetailsResultCallback;
import hu.meldalio.shopping.fragments.insurance.InsuranceActionHandler;
import hu.meldalio.shopping.fragments.insurance.InsuranceEmptyFragment;
import hu.meldalio.shopping.fragments.insurance.InsuranceMainFragment;
import hu.meldalio.shopping.fragments.login.ForgottenPurchaseCode1Fragment;
import app.login.ForgottenCodeStartHandler;
import hu.meldalio.shopping.fragments.login.InputPhoneNumberFragment;
import hu.meldalio.shopping.fragments.parking.ParkingBarrierChooserFragment;
import hu.meldalio.shopping.fragments.parking.ParkingDetailsFragment;
import hu.meldalio.shopping.fragments.parking.ParkingExpiredTicketsFragment;
import hu.meldalio.shopping.fragments.transport.CitySelectorDialogFragment;
import hu.meldalio.shopping.fragments.transport.TicketWidgetFragment;
import hu.meldalio.shopping.models.Balance;
import hu.meldalio.shopping.models.Balances;
import hu.meldalio.shopping.models.ComfortFee;
import hu.meldalio.shopping.models.HighwayVignetteTransaction;
import hu.meldalio.shopping.models.Language;
import hu.meldalio.shopping.models.ParkingDetails;
import hu.meldalio.shopping.models.ParkingInfo;
import hu.meldalio.shopping.models.ParkingTransaction;
import hu.meldalio.shopping.models.TokenData;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.VerificationResponse;
import hu.meldalio.shopping.models.Zone;
import hu.meldalio.shopping.models.ZoneInfo;
import hu.meldalio.shopping.models.ZoneParams;
import hu.meldalio.shopping.models.ZoneType;
import hu.meldalio.shopping.models.gambling.FavouriteNumbersResponse;
import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.GamblingInfoItem;
import hu.meldalio.shopping.models.gambling.SelectableLottoNumber;
import hu.meldalio.shopping.models.gambling.SelectableNumber;
import hu.meldalio.shopping.models.gambling.Toto;
import hu.meldalio.shopping.models.gambling.TotoType;
import hu.meldalio.shopping.models.gambling.request.GameRequest;
import hu.meldalio.shopping.models.gambling.request.NapiMazliRequest;
import hu.meldalio.shopping.models.gambling.request.TotoCombinationRequest;
import hu.meldalio.shopping.models.gambling.request.TotoNormalRequest;
import hu.meldalio.shopping.models.gambling.request.TotoRequest;
import hu.meldalio.shopping.models.gambling.rules.GameRules;
import hu.meldalio.shopping.models.gambling.rules.TotoCombinationRules;
import hu.meldalio.shopping.models.gambling.rules.TotoNormalRules;
import hu.meldalio.shopping.models.insurance.dto.PackageType;
import hu.meldalio.shopping.models.transport.CitiesResponse;
import hu.meldalio.shopping.models.transport.CityAndOwner;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.models.transport.SecretData;
import hu.meldalio.shopping.models.transport.ValidationResponse;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.GamblingMainViewModel;
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel;
import hu.meldalio.shopping.viewmodels.HighwayTicketViewModel;
import hu.meldalio.shopping.viewmodels.ParkingViewModel;
import hu.meldalio.shopping.viewmodels.RatingViewModel;
import hu.meldalio.shopping.viewmodels.TicketWidgetViewModel;
import hu.meldalio.shopping.views.LoadingView;
import hu.meldalio.shopping.views.gambling.FiveWeeksSelectorCardView;

import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDateTime;

/**
 * Implements Function1 so one class can be passed wherever a single-argument callback is expected.
 * Both fields are final, so a given instance always runs the same branch against the same target.
 */
public final class DispatchCallback2 implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case; every other value,
     * negative ones included, runs the token decryption branch at the end.
     */
    public final int kind;

    /**
     * The object the chosen branch works on. Its runtime type must match the kind, for example a
     * PublicTransportTicketValidationActivity for kind 6 and a ZonedDateTime for the decryption
     * branch.
     */
    public final Object target;

    /**
     * Performs no checks, so a mismatched kind and target only fails later, when invoke casts the
     * target.
     */
    public DispatchCallback2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }


    /**
     * Returns Unit for branches that only act, a Boolean for kind 12, a String for kind 5 and the
     * same TokenData for the last branch. Delegating kinds return whatever their helper returns.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // Each case casts obj itself, so an argument of the wrong type surfaces as a
            // ClassCastException from inside the matching case.
            switch (this.kind) {
                case 0:
                    // Turns an integer into a flag for the wrapped DispatchCallback: 1 gives true,
                    // while 0, 2 or any other value gives false. A null argument fails when it is
                    // unboxed.
                    int it = ((Integer) obj).intValue();
                    int i = FiveWeeksSelectorCardView.defaultStyle;
                    ((DispatchCallback) this.target).invoke(Boolean.valueOf(it == 1));
                    return Unit.INSTANCE;
                case 1:
                    // Wraps the target in a fresh GeneratorNumberToggle on every call and returns
                    // that helper's result. Several cases below follow the same pattern of a
                    // throwaway wrapper.
                    return new GeneratorNumberToggle((LottoGeneratorView) this.target).invoke((SelectableLottoNumber) obj);
                case 2:
                    NumberGridView.onSymbolClicked((NumberGridView) this.target, (SelectableLottoNumber) obj);
                    return Unit.INSTANCE;
                case 3:
                    return new SingleChoiceSelect((SingleChoiceView) this.target).invoke(obj);
                case 4:
                    return new TotoTipToggle((TotoSelectorView) this.target).invoke(obj);
                case 5:
                    // Returns a fixed marker when the element is the target collection itself,
                    // because String.valueOf would call that collection's own toString again and
                    // could recurse without end. Any other element, null included, goes through
                    // String.valueOf, so null prints as "null".
                    return obj == ((kotlin.collections.AbstractCollection<?>) this.target) ? "(this Collection)" : String.valueOf(obj);
                case 6:
                    ApiResult validationResult = (ApiResult) obj;
                    int i2 = PublicTransportTicketValidationActivity.DEFAULT_FLAG;
                    PublicTransportTicketValidationActivity publicTransportTicketValidationActivity = (PublicTransportTicketValidationActivity) this.target;
                    ((LoadingOverlayBinding) publicTransportTicketValidationActivity.getBinding()).loadingView.setLoading(false);
                    if (validationResult instanceof ApiResult.Success) {
                        // A success whose data is null does nothing beyond clearing the loading
                        // view.
                        ValidationResponse validationResponse = (ValidationResponse) ((ApiResult.Success) validationResult).getData();
                        if (validationResponse != null) {
                            // The ticket is shown with the current secret first. A later update is
                            // scheduled only when the response also carries a next secret.
                            publicTransportTicketValidationActivity.showTicketFragment(validationResponse, validationResponse.getSecret().getCurrent());
                            SecretData nextSecret = validationResponse.getSecret().getNext();
                            if (nextSecret != null) {
                                // Offset of the local clock from the server timestamp in the
                                // response, in milliseconds. It is positive when the device clock
                                // is ahead.
                                long serverTimeDelta = System.currentTimeMillis() - validationResponse.getSecret().getTimestamp().getTime();
                                NextSecretRunnable dispatchRunnable = new NextSecretRunnable(publicTransportTicketValidationActivity, validationResponse, nextSecret);
                                // The runnable is stored on the activity before it is posted on
                                // the activity's handler.
                                publicTransportTicketValidationActivity.pendingHideRunnable = dispatchRunnable;
                                // The delay works out to the next secret's validFrom minus the
                                // server timestamp, less the few milliseconds between the two
                                // clock reads, so the local clock offset cancels. Example: device
                                // time 5000, server timestamp 1000 and validFrom 31000 give an
                                // offset of 4000 and a delay of 4000 + 31000 - 5000 = 30000 ms. If
                                // validFrom is not later than the timestamp, the delay is zero or
                                // negative, and Handler runs the runnable as soon as it can.
                                publicTransportTicketValidationActivity.mainHandler.postDelayed(dispatchRunnable, serverTimeDelta + nextSecret.getValidFrom().getTime() - System.currentTimeMillis());
                            }
                        }
                    } else if (validationResult instanceof ApiResult.ServerError) {
                        ApiResult.ServerError serverError = (ApiResult.ServerError) validationResult;
                        // The code may be null. In that case every comparison below fails and the
                        // generic message at the end is chosen.
                        Integer code = serverError.getCode();
                        String string;
                        if (code != null && code.intValue() == 164) {
                            string = publicTransportTicketValidationActivity.getString(2131951852);
                        } else {
                            // Codes 7024 and 7065 share one message, as do 7061 and 7062 further
                            // down. Trace for 7062: it passes this test and is neither 7055 nor
                            // 7057. It then fails the inner test because it equals 7062, so it
                            // gets the message shared by that pair.
                            if ((code == null || code.intValue() != 7024) && (code == null || code.intValue() != 7065)) {
                                if (code != null && code.intValue() == 7055) {
                                    string = publicTransportTicketValidationActivity.getString(2131951908);
                                } else if (code != null && code.intValue() == 7057) {
                                    string = publicTransportTicketValidationActivity.getString(2131951919);
                                } else {
                                    if ((code == null || code.intValue() != 7061) && (code == null || code.intValue() != 7062)) {
                                        if (code != null && code.intValue() == 7071) {
                                            string = publicTransportTicketValidationActivity.getString(2131951915);
                                        } else if (code != null && code.intValue() == 7121) {
                                            string = publicTransportTicketValidationActivity.getString(2131951893);
                                        } else {
                                            // Any code not listed above, null included, lands
                                            // here.
                                            string = publicTransportTicketValidationActivity.getString(2131951900);
                                        }
                                    } else {
                                        string = publicTransportTicketValidationActivity.getString(2131951859);
                                    }
                                }
                            } else {
                                string = publicTransportTicketValidationActivity.getString(2131951909);
                            }
                        }
                        // Throws NullPointerException if no string was produced, before the error
                        // screen is shown.
                        Intrinsics.checkNotNull(string);
                        publicTransportTicketValidationActivity.showErrorScreen(string);
                    } else {
                        if (!(validationResult instanceof ApiResult.NetworkError)) {
                            // Only Success, ServerError and NetworkError are handled. Any other
                            // subtype throws here instead of leaving the screen with loading
                            // cleared and nothing shown.
                            throw new NoWhenBranchMatchedException();
                        }
                        // Network failures pass null instead of a message string.
                        publicTransportTicketValidationActivity.showErrorScreen(null);
                    }
                    return Unit.INSTANCE;
                case 7:
                    View backView = (View) obj;
                    int i3 = ScannerActivity.DEFAULT_VALUE;
                    // Throws if the clicked view is null. The view is not otherwise used, and the
                    // same check guards the next two click branches.
                    Intrinsics.checkNotNullParameter(backView, "it");
                    ((ScannerActivity) this.target).onBackPressed();
                    return Unit.INSTANCE;
                case 8:
                    return new LanguageRadioCallback((LanguageSelectorView) this.target).invoke(obj);
                case 9:
                    View closeView = (View) obj;
                    Intrinsics.checkNotNullParameter(closeView, "it");
                    BaseActivity ticketHostActivity = ((BaseBottomSheetDialogFragment) this.target).parentActivity;
                    if (ticketHostActivity != null) {
                        ticketHostActivity.onBackPressed();
                        return Unit.INSTANCE;
                    }
                    // Reached when parentActivity was never set. This Kotlin helper throws
                    // UninitializedPropertyAccessException, so the null return after it is never
                    // produced.
                    Intrinsics.throwUninitializedPropertyAccessException("parentActivity");
                    return null;
                case 10:
                    View navigationView = (View) obj;
                    Intrinsics.checkNotNullParameter(navigationView, "it");
                    ((BaseFragment) this.target).getParentActivity().getOnBackPressedDispatcher().onBackPressed();
                    return Unit.INSTANCE;
                case 11:
                    return new app.ui.support.RatingSkipAction((RatingFragment) this.target).invoke(obj);
                case 12:
                    FavouriteNumbersResponse favouriteNumbers = (FavouriteNumbersResponse) obj;
                    Intrinsics.checkNotNullParameter(favouriteNumbers, "it");
                    // Predicate that is true only for a favourite whose id equals the target's id.
                    // A different object with the same id also matches.
                    return Boolean.valueOf(favouriteNumbers.getId() == ((FavouriteNumbersResponse) this.target).getId());
                case 13:
                    ApiResult detailsResult = (ApiResult) obj;
                    GamblingDetailsFragment gamblingDetailsFragment = (GamblingDetailsFragment) this.target;
                    ((LastDrawLoadingBinding) gamblingDetailsFragment.getBinding()).loadingView.setLoading(false);
                    if (detailsResult instanceof ApiResult.Success) {
                        // The switch map turns the game enum into small case numbers. Games mapped
                        // to 1, 2, 3 or 6 first load their history before details are shown; every
                        // other game shows the fetched details straight away.
                        switch (GamblingSwitchMap.$SwitchMap$hu$telekom$shopping$models$gambling$GamblingGames[gamblingDetailsFragment.getArgs().getGame().ordinal()]) {
                            case 1:
                            case 2:
                            case 3:
                            case 6:
                                GamblingMainViewModel viewModel = (GamblingMainViewModel) gamblingDetailsFragment.viewModelDelegate.getValue();
                                GamblingGames game = gamblingDetailsFragment.getArgs().getGame();
                                Intrinsics.checkNotNullExpressionValue(game, "getGame(...)");
                                Integer num = null;
                                // The inner switch repeats the outer one, so under this branch num
                                // is always set. Example: a game mapped to 2 asks for 10 history
                                // entries, 1 or 3 ask for 5, and 6 asks for 14.
                                switch (GamblingSwitchMap.$SwitchMap$hu$telekom$shopping$models$gambling$GamblingGames[gamblingDetailsFragment.getArgs().getGame().ordinal()]) {
                                    case 1:
                                    case 3:
                                        num = 5;
                                        break;
                                    case 2:
                                        num = 10;
                                        break;
                                    case 6:
                                        num = 14;
                                        break;
                                }
                                // History is observed with the view lifecycle owner, so updates
                                // stop once the fragment's view is destroyed. The original details
                                // result is passed into the DispatchCallback together with the
                                // fragment.
                                viewModel.getGameHistory(game, num).observe(gamblingDetailsFragment.getViewLifecycleOwner(), new DelegatingCallback(new DispatchCallback(gamblingDetailsFragment, 10, detailsResult), 5));
                                break;
                            default:
                                // Shows the fetched info with null in place of history.
                                gamblingDetailsFragment.showDetails((GamblingInfoItem) ((ApiResult.Success) detailsResult).getData(), null);
                                break;
                        }
                    } else if (detailsResult instanceof ApiResult.ServerError) {
                        // Server and network errors go to the fragment's own handlers.
                        gamblingDetailsFragment.handleServerError((ApiResult.ServerError) detailsResult);
                    } else {
                        if (!(detailsResult instanceof ApiResult.NetworkError)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        gamblingDetailsFragment.onNetworkError((ApiResult.NetworkError) detailsResult);
                    }
                    return Unit.INSTANCE;
                case 14:
                    return new GamblingGameSelectedCallback((GamblingGamesView) this.target).invoke(obj);
                case 15:
                    // The observer is built fresh and fed the value at once. Whatever it does,
                    // this branch returns Unit.
                    new app.gambling.draws.TotoTicketRoundObserver((NewTotoTicketFragment) this.target).onChanged(obj);
                    return Unit.INSTANCE;
                case 16:
                    return new app.highway.ticket.ExpiredTicketsResultCallback((ExpiredTicketsFragment) this.target).invoke(obj);
                case 17:
                    return new app.highway.ticket.HighwayVehicleSelectedCallback((HighwayVehicleSelectorFragment) this.target).invoke(obj);
                case 18:
                    return new BalanceDetailsResultCallback((BalanceDetailsFragment) this.target).invoke(obj);
                case 19:
                    return new hu.meldalio.shopping.fragments.insurance.InsuranceTypesTask((InsuranceEmptyFragment) this.target).onTypeChosen(obj);
                case 20:
                    CardMenuView cardMenuView = (CardMenuView) obj;
                    Intrinsics.checkNotNullParameter(cardMenuView, "it");
                    InsuranceMainFragment insuranceMainFragment = (InsuranceMainFragment) this.target;
                    // Four strings build a confirm dialog: title and message for the constructor,
                    // then the positive and negative button labels. Each is checked for null
                    // before the dialog is shown.
                    String string = insuranceMainFragment.getString(2131952132);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = insuranceMainFragment.getString(2131952131);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    ConfirmDialog confirmDialog = new ConfirmDialog(insuranceMainFragment.requireContext(), string, string2);
                    String string3 = insuranceMainFragment.getString(2131952130);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    // The positive button hands the action to an InsuranceActionHandler built from
                    // this fragment and 0. The negative one gets a ClickActionHandler built from
                    // 11 alone, without the fragment.
                    confirmDialog.setPositiveButton(string3, new InsuranceActionHandler(insuranceMainFragment, 0));
                    String string4 = insuranceMainFragment.getString(2131952129);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    confirmDialog.setNegativeButton(string4, new ClickActionHandler(11));
                    confirmDialog.showDialog();
                    return Unit.INSTANCE;
                case 21:
                    return new ForgottenCodeStartHandler((ForgottenPurchaseCode1Fragment) this.target).invoke(obj);
                case 22:
                    Editable text = (Editable) obj;
                    // The length of the typed text decides the state. String.valueOf turns a null
                    // Editable into the four-character text null, which is treated like a short
                    // entry.
                    int len = String.valueOf(text).length();
                    InputPhoneNumberFragment inputPhoneNumberFragment = (InputPhoneNumberFragment) this.target;
                    // Lengths 0 to 8 disable the hint text. Exactly 9 enables it and clears the
                    // error. 10 or more disable it again and show the error. Example: 8 characters
                    // disables without touching the error text, 9 clears any earlier error, and 10
                    // sets it.
                    if (len >= 0 && len < 9) {
                        ((TextInputBinding) inputPhoneNumberFragment.getBinding()).hintText.setEnabled(false);
                    } else if (len == 9) {
                        ((TextInputBinding) inputPhoneNumberFragment.getBinding()).hintText.setEnabled(true);
                        LayoutBinding errorHolder = ((TextInputBinding) inputPhoneNumberFragment.getBinding()).inputView.binding;
                        ((TextView) errorHolder.second).setText("");
                        // Setting the view to 8, View.GONE, removes the empty error line from
                        // layout as well as hiding it.
                        View errorView = (TextView) errorHolder.second;
                        Intrinsics.checkNotNullExpressionValue(errorView, "error");
                        errorView.setVisibility(8);
                    } else {
                        ((TextInputBinding) inputPhoneNumberFragment.getBinding()).hintText.setEnabled(false);
                        TextInputBinding inputBinding = (TextInputBinding) inputPhoneNumberFragment.getBinding();
                        String string5 = inputPhoneNumberFragment.getString(2131952626);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        inputBinding.inputView.setErrorText(string5);
                    }
                    return Unit.INSTANCE;
                case 23:
                    // The barrier car parks, moved into BarrierZonesCallback.
                    new app.parking.BarrierZonesCallback((ParkingBarrierChooserFragment) this.target).onResult(obj);
                    return Unit.INSTANCE;
                case 24:
                    return new app.parking.ParkingDetailsInfoCallback((ParkingDetailsFragment) this.target).invoke(obj);
                case 25:
                    return new app.parking.ParkingExpiredPageCallback((ParkingExpiredTicketsFragment) this.target).invoke(obj);
                case 26:
                    ApiResult citiesResult = (ApiResult) obj;
                    CitySelectorDialogFragment citySelectorDialogFragment = (CitySelectorDialogFragment) this.target;
                    ((CitySelectorDialogBinding) citySelectorDialogFragment.getBinding()).loadingView.setLoading(false);
                    if (citiesResult instanceof ApiResult.Success) {
                        CitiesResponse citiesResponse = (CitiesResponse) ((ApiResult.Success) citiesResult).getData();
                        // A success without data does nothing beyond clearing the loading view.
                        if (citiesResponse != null) {
                            List<CityAndOwner> cities = citiesResponse.getCities();
                            ((CitySelectorDialogBinding) citySelectorDialogFragment.getBinding()).recyclerView.setVisibility(0);
                            TextView editText = ((CitySelectorDialogBinding) citySelectorDialogFragment.getBinding()).searchInput.getEditText();
                            if (editText != null) {
                                // 6 is EditorInfo.IME_ACTION_DONE, so the keyboard offers a done
                                // action for the search field.
                                editText.setImeOptions(6);
                            }
                            CitySelectorDialogBinding citySelectorBinding = (CitySelectorDialogBinding) citySelectorDialogFragment.getBinding();
                            // The listener receives the complete city list from this response
                            // together with the fragment.
                            citySelectorBinding.searchInput.addOnTextChangedListener(new CitySelectionHandler(cities, citySelectorDialogFragment));
                            ((CitySelectorDialogBinding) citySelectorDialogFragment.getBinding()).recyclerView.setVisibility(0);
                            ((CitySelectorDialogBinding) citySelectorDialogFragment.getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(citySelectorDialogFragment.requireContext(), 1, false));
                            citySelectorDialogFragment.showCities(cities);
                            BottomSheetDialog bottomSheetHolder = citySelectorDialogFragment.bottomSheetDialog;
                            if (bottomSheetHolder != null) {
                                BottomSheetBehavior behavior = bottomSheetHolder.getBehavior();
                                if (behavior != null) {
                                    // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens
                                    // fully once cities are listed. Nothing happens if the dialog
                                    // or its behaviour is absent.
                                    behavior.setState(3);
                                }
                            }
                        }
                    } else if (citiesResult instanceof ApiResult.ServerError) {
                        citySelectorDialogFragment.onServerError((ApiResult.ServerError) citiesResult);
                    } else {
                        if (!(citiesResult instanceof ApiResult.NetworkError)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        citySelectorDialogFragment.onNetworkError((ApiResult.NetworkError) citiesResult);
                    }
                    return Unit.INSTANCE;
                case 27:
                    // The widget page's tickets, moved into WidgetTicketsLoadedCallback.
                    return new app.transport.tickets.WidgetTicketsLoadedCallback((TicketWidgetFragment) this.target).invoke(obj);
                case 28:
                    // A static helper on the request class receives the target request and the
                    // pair argument. Its result is returned as is.
                    return NapiMazliRequest.describeTicket((NapiMazliRequest) this.target, (Pair) obj);
                default:
                    // Every kind not matched above ends up here, so the target must be a
                    // ZonedDateTime and the argument a TokenData.
                    TokenData tokenData = (TokenData) obj;
                    Intrinsics.checkNotNullParameter(tokenData, "tokenData");
                    String mp = tokenData.getMp();
                    // A null mp skips decryption and is written back as null. Otherwise the Base64
                    // text is replaced by its decrypted UTF-8 form on the same TokenData object
                    // that is returned.
                    if (mp != null) {
                        // Key material comes from the target time through the helper n and is
                        // turned into a string, then into an AES key by AesKeys.createKey. If the
                        // derived key differs from the one used to encrypt, doFinal fails tag
                        // verification.
                        String key = String.valueOf(com.bumptech.glide.d_2.n((ZonedDateTime) this.target));
                        Intrinsics.checkNotNullParameter(key, "key");
                        SecretKeySpec aesKey = AesKeys.createKey(key);
                        // With GCM and no padding, the ciphertext length equals the plaintext
                        // length plus the authentication tag.
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        Intrinsics.checkNotNullExpressionValue(cipher, "getInstance(...)");
                        byte[] decodedMp = Base64.getDecoder().decode(mp);
                        Intrinsics.checkNotNullExpressionValue(decodedMp, "decode(...)");
                        // The first 12 bytes of the payload are the GCM IV
                        cipher.init(2, aesKey, new GCMParameterSpec(128, decodedMp, 0, 12));
                        // Decrypts everything after the IV. Example: 40 decoded bytes give 12 IV
                        // bytes and 28 bytes to doFinal, whose last 16 are the tag, leaving 12
                        // bytes of plaintext. Invalid Base64 fails in decode, a payload shorter
                        // than 12 bytes fails when the parameter spec is built, and a wrong key or
                        // altered data raises AEADBadTagException; each propagates out of invoke
                        // unchanged.
                        byte[] plain = cipher.doFinal(decodedMp, 12, decodedMp.length - 12);
                        Intrinsics.checkNotNullExpressionValue(plain, "doFinal(...)");
                        mp = new String(plain, StandardCharsets.UTF_8);
                    }
                    tokenData.setMp(mp);
                    return tokenData;
            }
        } catch (Throwable thrown) {
            // Catches everything the branches throw, including checked crypto exceptions and class
            // cast failures, and passes on the same throwable. The throw keyword here only marks
            // the path as ending, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from the cipher) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original throwable is
        // thrown as it is, while invoke needs no throws clause.
        throw (T) thrown;
    }
}

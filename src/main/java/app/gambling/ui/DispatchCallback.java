/*
 * Routes one callback argument to one of many UI and bet-request updates, chosen by the integer
 * kind fixed at construction. The invoke method casts settings, target and extra to the types that
 * kind expects. It then either does the work inline or builds a dedicated callback or observer and
 * hands settings on to it. Several gambling kinds store a per-ticket value in a request map keyed
 * by the ticket fragment's ticketNumber and then re-run
 * GamblingNewBetViewModel.updateTicketsValid. The API-result kinds branch on Success, ServerError
 * and NetworkError. Nothing checks that kind, target and extra fit together, so a mismatched
 * triple only fails, with a ClassCastException, when invoke runs.
 */
package app.gambling.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.gambling.draws.FavouriteNumbersDialogFragmentArgs;
import app.base.BaseActivity;
import collections.CollectionUtils;
import kotlin.Lazy;
import app.databinding.ContentScreenBinding;
import app.databinding.DetailBindingBase;
import app.databinding.FavouriteNumbersDialogBinding;
import app.databinding.FormLayoutBinding;
import app.databinding.NewBetBinding;
import databinding.ParkingDetailsBinding;
import app.databinding.PropertyListBinding2;
import app.databinding.RecyclerCardBinding;
import app.databinding.RelativeDetailBinding;
import app.databinding.SettingsFormBinding;
import app.ui.dialogs.ActionDialogView;
import app.ui.dialogs.RatingDialogView;
import functions.ResultCallback;
import app.insurance.callbacks.ErrorCallback;
import app.ui.support.LazyViewFactory;
import app.login.OptionsCallback;
import app.login.PhoneNumberToLoginVerificationDirections;
import androidx.navigation.fragment.NavHostFragment;
import parking.ParkingAction;
import app.parking.ParkingBarrierPayResultAction;
import app.parking.ParkingDetailsToSuccessOrFailDirections;
import app.parking.SuccessOrFailureArgs;
import app.purchase.ui.PurchaseItemView;
import app.support.AppPrefs;
import app.support.ItemAdapter;
import text.Strings;

import com.google.android.gms.internal.measurement.s1;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import hu.meldalio.shopping.activities.GamblingActivity;
import hu.meldalio.shopping.activities.GamblingGameCallback;
import hu.meldalio.shopping.activities.HomeActivity;
import hu.meldalio.shopping.controls.SwitchControlElement;
import hu.meldalio.shopping.fragments.common.VehicleDialogFragment;
import hu.meldalio.shopping.fragments.gambling.FavouriteNumbersDialogFragment;
import hu.meldalio.shopping.fragments.gambling.GamblingDetailsFragment;
import hu.meldalio.shopping.fragments.gambling.NewBetFragment;
import hu.meldalio.shopping.fragments.gambling.NewBetSummaryFragment;
import hu.meldalio.shopping.fragments.gambling.NewBetTicketFragment;
import hu.meldalio.shopping.fragments.gambling.NewTotoTicketFragment;
import hu.meldalio.shopping.fragments.insurance.CustomerDataFragment;
import hu.meldalio.shopping.fragments.insurance.InsuranceSelectorFragment;
import hu.meldalio.shopping.fragments.insurance.InsuranceSuccessFragment;
import hu.meldalio.shopping.fragments.login.InputPhoneNumberFragment;
import hu.meldalio.shopping.fragments.login.OptionsFragment;
import hu.meldalio.shopping.fragments.parking.ParkingBarrierPayFragment;
import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;
import hu.meldalio.shopping.fragments.parking.ParkingDetailsFragment;
import hu.meldalio.shopping.fragments.parking.ParkingStartFragment;
import hu.meldalio.shopping.models.MultilineInfo;
import hu.meldalio.shopping.models.ParkingCostInfo;
import hu.meldalio.shopping.models.ParkingRequest;
import hu.meldalio.shopping.models.ParkingTransaction;
import hu.meldalio.shopping.models.Rating;
import hu.meldalio.shopping.models.RegistrationData;
import hu.meldalio.shopping.models.SuccessOrFailureInfo;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.Zone;
import hu.meldalio.shopping.models.ZoneParams;
import hu.meldalio.shopping.models.gambling.FavouriteNumbersResponse;
import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.GamblingInfoItem;
import hu.meldalio.shopping.models.gambling.SelectableNumber;
import hu.meldalio.shopping.models.gambling.TotoType;
import hu.meldalio.shopping.models.gambling.request.DrawNumberRequest;
import hu.meldalio.shopping.models.gambling.request.FavouritesRequest;
import hu.meldalio.shopping.models.gambling.request.FiveWeeksRequest;
import hu.meldalio.shopping.models.gambling.request.JokerRequest;
import hu.meldalio.shopping.models.gambling.request.KenoRequest;
import hu.meldalio.shopping.models.gambling.request.Lotto6Request;
import hu.meldalio.shopping.models.gambling.request.Numbers;
import hu.meldalio.shopping.models.gambling.request.PuttoRequest;
import hu.meldalio.shopping.models.gambling.request.StakeRequest;
import hu.meldalio.shopping.models.gambling.request.TotoCombinationRequest;
import hu.meldalio.shopping.models.gambling.request.TotoNormalRequest;
import hu.meldalio.shopping.models.gambling.request.TwoNumbers;
import hu.meldalio.shopping.models.gambling.request.TwoNumbersRequest;
import hu.meldalio.shopping.models.insurance.api.WalletResponse;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.models.user.dto.CustomerData;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel;
import hu.meldalio.shopping.viewmodels.ParkingViewModel;
import hu.meldalio.shopping.views.gambling.DrawNumberSelectorCardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

// Single-argument callback whose behaviour is chosen by kind; target and extra carry the captured values.
public final class DispatchCallback implements ResultCallback {
    /**
     * Picks the branch in invoke: 0 to 28 have their own cases, and every other value, including
     * negatives, falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver whose type depends on kind, for example a DrawNumberSelectorCardView for kind 0 or
     * a bet request for kinds 12 to 18, where null is tolerated and only the map or field write is
     * skipped.
     */
    public final Object target;
    /**
     * Second captured value, also typed by kind, for example a nested DispatchCallback for kind 0
     * or the ticket fragment whose ticketNumber keys the request maps for kinds 15 to 18.
     */
    public final Object extra;

    /**
     * Takes target before kind, unlike the field order, and stores all three values as given
     * without validating them.
     */
    public DispatchCallback(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object settings) {
        int gone = 8;

        switch (kind) {
            case 0:
                // Single selection on a card: only items whose number string equals the clicked
                // one stay selected. With items "3", "7" and "12", clicking "7" clears "3" and
                // "12", and equal strings would all be selected.
                SelectableNumber item = (SelectableNumber) settings;
                int defaultStyle = DrawNumberSelectorCardView.defaultStyle;
                DrawNumberSelectorCardView drawNumberSelectorCardView = (DrawNumberSelectorCardView) target;

                for (SelectableNumber selectableNumber : (Iterable<? extends SelectableNumber>) drawNumberSelectorCardView.items) {
                    selectableNumber.setSelected(Objects.equals(selectableNumber.getNumber(), item.getNumber()));
                }

                // The chained callback gets the number as an Integer, so a non-numeric number
                // throws here, before the adapter refresh below.
                Integer intValue = Integer.parseInt(item.getNumber());
                ((DispatchCallback) extra).invoke(intValue);

                // The whole data set is refreshed because the selection flags of several rows may
                // have changed. If the list has no adapter yet, the refresh is skipped.
                RecyclerCardBinding recyclerCardBinding = (RecyclerCardBinding) drawNumberSelectorCardView.get_binding();
                RecyclerView recyclerView = recyclerCardBinding.recyclerView;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            case 1:
            case 2:
                // A saved favourite's numbers, moved into FavouriteNumbersPickCallback.
                return new FavouriteNumbersPickCallback(target, kind, extra).invoke(settings);
            case 3:
                // Same single-selection pass as kind 0, but on a SectionListView, and the
                // ActionCallback receives the number as a String without parsing.
                SelectableNumber selectableNumber = (SelectableNumber) settings;
                SectionListView sectionListView = (SectionListView) target;
                for (SelectableNumber selectableNumber2 : (Iterable<? extends SelectableNumber>) sectionListView.items) {
                    selectableNumber2.setSelected(Objects.equals(selectableNumber2.getNumber(), selectableNumber.getNumber()));
                }
                ((ActionCallback) extra).invoke(selectableNumber.getNumber());
                RecyclerView recyclerView2 = (RecyclerView) sectionListView.binding.view;
                RecyclerView.Adapter numbersAdapter = recyclerView2.getAdapter();
                if (numbersAdapter != null) {
                    numbersAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            case 4:
                // The unboxing call throws on a null setting before the purchase is modified.
                Boolean autoRePurchase = (Boolean) settings;
                autoRePurchase.booleanValue();
                Purchase purchase = (Purchase) target;
                // The purchase is updated first so the optional listener sees the new flag. With
                // no listener set, only the purchase changes.
                purchase.setAutoRePurchase(autoRePurchase);
                ResultCallback onDataChange = ((PurchaseItemView) extra).autoRePurchaseChangedListener;
                if (onDataChange != null) {
                    onDataChange.invoke(purchase);
                }
                return Unit.INSTANCE;
            case 5:
                return new GamblingGameCallback((HomeActivity) target, (Uri) extra).invoke((Boolean) settings);
            case 6:
                return new app.ui.dialogs.RatingSelectedCallback((RatingDialogView) target, (ArrayList) extra).invoke(settings);

            case 7:
                // The vehicle form's free-zone search, moved into ZoneSearchCallback.
                return new app.ui.support.ZoneSearchCallback((VehicleDialogFragment) target, (List) extra).invoke(settings);
            case 8:
                // The favourite-numbers dialog's delete, moved into app.gambling.draws.FavouriteNumbersDeleteCallback.
                return new app.gambling.draws.FavouriteNumbersDeleteCallback((FavouriteNumbersDialogFragment) target, (FavouriteNumbersResponse) extra).invoke(settings);
            case 9:
                // A picked two-group favourite, moved into app.gambling.draws.FavouriteTwoNumbersSelectedCallback.
                return new app.gambling.draws.FavouriteTwoNumbersSelectedCallback((TwoNumbersRequest) target, (FavouriteNumbersDialogFragment) extra).invoke(settings);
            case 10:
                // The details call needs two results: extra must already be a Success holding the
                // GamblingInfoItem, and this result supplies the list. A result of any other
                // subtype is ignored without error.
                ApiResult result2 = (ApiResult) settings;
                boolean isDetailsLoaded = result2 instanceof ApiResult.Success;
                GamblingDetailsFragment gamblingDetailsFragment = (GamblingDetailsFragment) target;
                if (isDetailsLoaded) {
                    gamblingDetailsFragment.showDetails((GamblingInfoItem) ((ApiResult.Success) (ApiResult) extra).getData(), (List) ((ApiResult.Success) result2).getData());
                } else if (result2 instanceof ApiResult.ServerError) {
                    gamblingDetailsFragment.handleServerError((ApiResult.ServerError) result2);
                } else if (result2 instanceof ApiResult.NetworkError) {
                    gamblingDetailsFragment.onNetworkError((ApiResult.NetworkError) result2);
                }

                return Unit.INSTANCE;
            case 11:
                // The secondary button is hidden only for the COMBINATION toto type. The view
                // pager is then rebuilt with the captured view.
                TotoType selectedType = (TotoType) settings;
                NewBetFragment newBetFragment = (NewBetFragment) target;
                ViewBinding newBetViewBinding = newBetFragment.binding;
                NewBetBinding newBetBinding = (NewBetBinding) newBetViewBinding;
                boolean isCombination = selectedType == TotoType.COMBINATION;
                newBetBinding.control.setSecondaryButtonVisible(!isCombination);
                newBetFragment.setupViewPager((View) extra);
                return Unit.INSTANCE;
            case 12:
                // The getClass call fails fast on a null draw count. A null request skips the
                // setter, but the view model is still notified.
                Integer numberOfDraws = (Integer) settings;
                numberOfDraws.getClass();
                DrawNumberRequest drawNumberRequest = (DrawNumberRequest) target;
                if (drawNumberRequest != null) {
                    drawNumberRequest.setNumberOfDraws(numberOfDraws);
                }
                NewBetSummaryFragment newBetSummaryFragment = (NewBetSummaryFragment) extra;
                // The flag passed on is false only for the NAPIMAZLI game and true for every other
                // game.
                newBetSummaryFragment.getViewModel().onRequestChanged(newBetSummaryFragment.getViewModel().getGame() == GamblingGames.NAPIMAZLI ? false : true);
                return Unit.INSTANCE;
            case 13:
                // A null selection clears the joker numbers rather than keeping the old ones.
                List selectedNumbers = (List) settings;
                JokerRequest jokerRequest = (JokerRequest) target;
                if (jokerRequest != null) {
                    jokerRequest.setJoker(selectedNumbers != null ? new Numbers((List<Integer>) selectedNumbers) : null);
                }
                NewBetSummaryFragment newBetSummaryFragment2 = (NewBetSummaryFragment) extra;
                newBetSummaryFragment2.getViewModel().onRequestChanged(newBetSummaryFragment2.getViewModel().getGame() == GamblingGames.NAPIMAZLI ? false : true);
                return Unit.INSTANCE;
            case 14:
                // A Lotto6Request encodes the choice as a draw count, true giving 5 and false
                // giving 1. Other FiveWeeksRequest types store the flag itself.
                Boolean fiveWeeks = (Boolean) settings;
                boolean booleanValue = fiveWeeks.booleanValue();
                FiveWeeksRequest fiveWeeksRequest = (FiveWeeksRequest) target;
                Lotto6Request lotto6Request = fiveWeeksRequest instanceof Lotto6Request ? (Lotto6Request) fiveWeeksRequest : null;
                if (lotto6Request != null) {
                    lotto6Request.setNumberOfDraws(booleanValue ? 5 : 1);
                } else if (fiveWeeksRequest != null) {
                    fiveWeeksRequest.setFiveWeeks(fiveWeeks);
                }
                ((NewBetSummaryFragment) extra).getViewModel().onRequestChanged(true);
                return Unit.INSTANCE;
            case 15:
                // Puts the chosen number for this ticket into the map, replacing any earlier value
                // for the same ticket number. The parse only runs when the map exists.
                String selected = (String) settings;
                PuttoRequest puttoRequest = (PuttoRequest) target;
                if (puttoRequest != null) {
                    Map<Integer, Integer> numberBs = puttoRequest.getNumberBs();
                    if (numberBs != null) {
                        numberBs.put(((NewBetTicketFragment) extra).ticketNumber, Integer.parseInt(selected));
                    }
                }
                // Validity is recomputed even when the request or its map is null, so the UI state
                // follows every change.
                GamblingNewBetViewModel.updateTicketsValid(((NewBetTicketFragment) extra).getViewModel());
                return Unit.INSTANCE;
            case 16:
                // Keno picks are wrapped in Numbers and stored per ticket, replacing that ticket's
                // previous list.
                List numbers = (List) settings;
                KenoRequest kenoRequest = (KenoRequest) target;
                if (kenoRequest != null) {
                    Map<Integer, Numbers> tickets = kenoRequest.getTickets();
                    if (tickets != null) {
                        tickets.put(((NewBetTicketFragment) extra).ticketNumber, new Numbers((List<Integer>) numbers));
                    }
                }
                GamblingNewBetViewModel.updateTicketsValid(((NewBetTicketFragment) extra).getViewModel());
                return Unit.INSTANCE;
            case 17:
                // The getClass call rejects a null flag before any map is touched. The per-ticket
                // flag is then stored in the same way as the other ticket kinds.
                Boolean saveNumbers = (Boolean) settings;
                saveNumbers.getClass();
                FavouritesRequest favouritesRequest = (FavouritesRequest) target;
                if (favouritesRequest != null) {
                    Map<Integer, Boolean> saveNumbers2 = favouritesRequest.getSaveNumbers();
                    if (saveNumbers2 != null) {
                        saveNumbers2.put(((NewBetTicketFragment) extra).ticketNumber, saveNumbers);
                    }
                }
                GamblingNewBetViewModel.updateTicketsValid(((NewBetTicketFragment) extra).getViewModel());
                return Unit.INSTANCE;
            case 18:
                String stake = (String) settings;
                // Only the part before the first "x" is the stake amount.
                int delimiterIndex = Strings.indexOf(stake, "x", 0, false, 6);
                if (delimiterIndex != -1) {
                    stake = stake.substring(0, delimiterIndex);
                }

                // Worked values: "100x3" is cut to "100" and stored as 100, while "250" has no "x"
                // and parses whole. Parsing happens before the request check, so bad text throws
                // even when the request is null.
                int parseInt = Integer.parseInt(stake);
                StakeRequest stakeRequest = (StakeRequest) target;
                if (stakeRequest != null) {
                    Map<Integer, Integer> stakes = stakeRequest.getStakes();
                    if (stakes != null) {
                        stakes.put(((NewBetTicketFragment) extra).ticketNumber, parseInt);
                    }
                }
                GamblingNewBetViewModel.updateTicketsValid(((NewBetTicketFragment) extra).getViewModel());
                return Unit.INSTANCE;
            case 19:
            case 20:
                // The kind is passed on because one delegate serves both 19 and 20 and branches on
                // it.
                return new app.gambling.draws.TotoTicketBetsCallback(target, kind, (NewTotoTicketFragment) extra).invoke(settings);
            case 21:
                // The observer's onChanged returns nothing, so this branch returns Unit itself.
                new hu.meldalio.shopping.fragments.insurance.CustomerDataObserver((PropertyListBinding2) target, (CustomerDataFragment) extra).onChanged(settings);
                return Unit.INSTANCE;
            case 22:
                // The literal 22 passed here is the observer's own selector and is not tied to
                // this kind's value.
                new handlers.PackagesObserver((ContentScreenBinding) target, 22, (InsuranceSelectorFragment) extra).onChanged(settings);
                return Unit.INSTANCE;
            case 23:
                return new app.insurance.callbacks.InsuranceWalletCallback((DetailBindingBase) target, (InsuranceSuccessFragment) extra).invoke(settings);
            case 24:
                ApiResult result5 = (ApiResult) settings;
                // On success, the registration ids and the phone number captured in extra are
                // saved to preferences before navigating. The same three values also travel in the
                // navigation directions.
                boolean isRegistered = result5 instanceof ApiResult.Success;
                InputPhoneNumberFragment inputPhoneNumberFragment = (InputPhoneNumberFragment) target;
                if (isRegistered) {
                    RegistrationData registrationData = (RegistrationData) ((ApiResult.Success) result5).getData();
                    String ui = registrationData.getUi();
                    int loginId = registrationData.getLoginId();
                    com.google.gson.Gson gson = AppPrefs.gson;
                    AppPrefs.putString("userId", ui);
                    // The login id is stored as decimal text, for example 42 becomes "42".
                    AppPrefs.putString("loginId", Integer.valueOf(loginId).toString());
                    String msisdn = (String) extra;
                    AppPrefs.putString("msisdn", msisdn);
                    PhoneNumberToLoginVerificationDirections phoneNumberToLoginVerificationDirections = new PhoneNumberToLoginVerificationDirections(ui, loginId, msisdn);
                    NavHostFragment.findNavController(inputPhoneNumberFragment).navigate(phoneNumberToLoginVerificationDirections);
                } else if (result5 instanceof ApiResult.ServerError) {
                    inputPhoneNumberFragment.handleServerError((ApiResult.ServerError) result5);
                } else {
                    // Any ApiResult subtype other than the three handled ones throws here instead
                    // of being ignored as in kind 10.
                    if (!(result5 instanceof ApiResult.NetworkError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    inputPhoneNumberFragment.onNetworkError((ApiResult.NetworkError) result5);
                }

                return Unit.INSTANCE;
            case 25:
                return new app.login.NotificationSwitchCallback((OptionsFragment) target, (SwitchControlElement) extra).invoke((Boolean) settings);
            case 26:
                // The barrier payment's answer, moved into app.parking.BarrierPayResultCallback.
                new app.parking.BarrierPayResultCallback((ParkingBarrierPayFragment) target, (ParkingRequest) extra).onResult(settings);
                return Unit.INSTANCE;
            case 27:
                return new app.parking.ParkingBeginVehicleChecked((ParkingBeginFragment) target, (List) extra).invoke((Integer) settings);
            case 28:
                ApiResult result7 = (ApiResult) settings;
                ParkingDetailsFragment parkingDetailsFragment = (ParkingDetailsFragment) target;
                ViewBinding viewBinding6 = parkingDetailsFragment.binding;
                ((ParkingDetailsBinding) viewBinding6).parkingDetailsFragmentLoading.setLoading(false);
                boolean isDetailsSuccess = result7 instanceof ApiResult.Success;
                Lazy viewModelLazy = parkingDetailsFragment.viewModel;
                if (isDetailsSuccess) {
                    final ParkingTransaction transaction = (ParkingTransaction) ((ApiResult.Success) result7).getData();
                    ViewBinding detailsBinding = parkingDetailsFragment.binding;
                    ((ParkingDetailsBinding) detailsBinding).parkingDetailsFragmentForm.setVisibility(0);
                    detailsBinding = parkingDetailsFragment.binding;
                    ((ParkingDetailsBinding) detailsBinding).parkingDetailsFragmentDetails.setTransaction(transaction);
                    ParkingViewModel parkingViewModel = (ParkingViewModel) viewModelLazy.getValue();
                    // The status screen's content is built from the transaction returned by the
                    // server, not from the one captured in extra.
                    SuccessOrFailureInfo statusInfo = ParkingViewModel.buildStatusInfo(parkingDetailsFragment.getParentActivity(), transaction);
                    NavHostFragment.findNavController(parkingDetailsFragment).navigate(new ParkingDetailsToSuccessOrFailDirections(statusInfo));
                } else if (result7 instanceof ApiResult.ServerError) {
                    final ApiResult.ServerError error = (ApiResult.ServerError) result7;
                    ViewBinding errorDetailsBinding = parkingDetailsFragment.binding;
                    ((ParkingDetailsBinding) errorDetailsBinding).parkingDetailsFragmentForm.setVisibility(0);
                    ParkingViewModel errorViewModel = (ParkingViewModel) viewModelLazy.getValue();
                    BaseActivity activity = parkingDetailsFragment.getParentActivity();
                    final ParkingTransaction failedTransaction = (ParkingTransaction) extra;
                    // On a server error, the transaction captured in extra is used instead,
                    // together with a ScreenFactory built from the fragment, kind 9 and that same
                    // transaction.
                    SuccessOrFailureInfo info = ParkingViewModel.buildErrorInfo(activity, failedTransaction, error, new ScreenFactory(parkingDetailsFragment, 9, failedTransaction));
                    NavHostFragment.findNavController(parkingDetailsFragment).navigate(new ParkingDetailsToSuccessOrFailDirections(info));
                } else {
                    if (!(result7 instanceof ApiResult.NetworkError)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    // On a network error the fragment stays on screen. The form's visibility is
                    // not changed here and no navigation happens.
                    parkingDetailsFragment.onNetworkError((ApiResult.NetworkError) result7);
                }

                return Unit.INSTANCE;

            // Any kind other than 0 to 28 lands here (29: the answer to stopping or cancelling a
            // parking on the start page), so target must be a ParkingStartFragment.
            default:
                // The delegate's return value is passed straight through. A target that is not a
                // ParkingStartFragment fails here with a ClassCastException.
                return new app.parking.ParkingStopCallback((ParkingStartFragment) target, (ParkingTransaction) extra).invoke(settings);
        }
    }
}

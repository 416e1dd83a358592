/*
 * Routes one click to the handler chosen by an integer type, so a single View.OnClickListener
 * class can serve many views and dialogs. The creator stores the view or callback that owns the
 * reaction in target and the value for that click in data. onClick casts both to the types its
 * case expects, then either wraps them in a dedicated listener and calls its onClick, calls a
 * nullable listener field itself, or invokes a function directly. A type whose casts do not match
 * the stored objects fails with ClassCastException at click time, not at construction.
 */
package app.decoration;

import app.banner.input.ServiceTypeView;
import app.databinding.SwitchRowBinding;
import app.login.LanguageConfirmClickListener;
import app.gambling.ui.BetDetailView;
import app.gambling.ui.BetSlipView;
import app.gambling.ui.CardPropertyView;
import app.gambling.ui.FavouriteNumbersHeaderView;
import app.gambling.ui.FavouriteNumbersView;
import app.gambling.ui.FavouriteSplitNumbersView;
import app.gambling.ui.GamblingInfoCardClickListener;
import app.gambling.ui.GamblingInfoCardView;
import app.gambling.ui.LottoNumberItemView;
import app.gambling.ui.SelectableNumberView;
import app.gambling.ui.SelectableNumberView2;
import app.gambling.ui.TotoItemView;
import app.insurance.ui.PackageTypeView;
import app.ui.dialogs.BaseDialogView;
import app.ui.dialogs.BiometricConfirmDialogView;
import app.ui.dialogs.ConfirmDialog;
import app.ui.dialogs.InputDialogView;
import app.ui.dialogs.LanguageSelectorView;
import app.ui.dialogs.MessageDialogView;
import app.ui.dialogs.RatingDialogView;
import app.ui.dialogs.TextDialogView;
import app.ui.parking.ParkingResultItem;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import functions.ResultCallback;
import helpers.RefreshHelper;
import text.Strings;

import android.content.Intent;
import android.view.View;

import hu.meldalio.shopping.activities.GamblingNewBetActivity;
import hu.meldalio.shopping.controls.RadioGroupControl;
import hu.meldalio.shopping.controls.SwitchControlElement;
import hu.meldalio.shopping.controls.TextInputView;
import hu.meldalio.shopping.models.Language;
import hu.meldalio.shopping.models.ParkingSearchResult;
import hu.meldalio.shopping.models.Rating;
import hu.meldalio.shopping.models.ServiceType;
import hu.meldalio.shopping.models.gambling.Bet;
import hu.meldalio.shopping.models.gambling.FavouriteNumbersResponse;
import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.GamblingInfoItem;
import hu.meldalio.shopping.models.gambling.SelectableLottoNumber;
import hu.meldalio.shopping.models.gambling.SelectableNumber;
import hu.meldalio.shopping.models.gambling.Toto;
import hu.meldalio.shopping.models.gambling.request.Numbers;
import hu.meldalio.shopping.models.insurance.dto.PackageType;
import hu.meldalio.shopping.models.transport.Product;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.views.parking.SelectedZoneItemView;
import hu.meldalio.shopping.views.transport.TransportTicketDetailsView;
import hu.meldalio.shopping.views.transport.TransportTicketItemView;

import java.util.ArrayList;
import java.util.List;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 28 fall to the default branch, which
     * expects a ConfirmDialog target.
     */
    public final int type;
    /**
     * Owner of the reaction, usually the view or callback whose listener is called; its expected
     * type depends on type.
     */
    public final Object target;
    /**
     * Payload handed on; for types 9 and 27 it is instead the view or dialog that is read from.
     */
    public final Object data;

    /**
     * Argument order is target, type, data; e.g. new DispatchClickListener(item, 16, result) makes
     * a click call item.callback with result, if that callback is set.
     */
    public DispatchClickListener(Object target, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object data = this.data;
        Object target = this.target;
        // Each branch returns right after handling, so one handler runs per click.
        switch (this.type) {
            case 0:
                new RatingItemClickListener((RatingItemView) target, (Rating) data).onClick(view);
                return;
            // Types 1 to 5 share one delegate, which is given the type again to tell them apart.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                // The saved favourites' rows, moved into app.gambling.ui.FavouriteNumbersClickListener.
                new app.gambling.ui.FavouriteNumbersClickListener(target, this.type, data).onClick(view);
                return;
            case 6:
                new GamblingInfoCardClickListener((GamblingInfoCardView) target, (GamblingInfoItem) data).onClick(view);
                return;
            case 7: {
                new app.gambling.draws.NewBetLinkClickListener((CardPropertyView) target, (GamblingGames) data).onClick(view);
                return;
            }
            case 8: {
                // A null listener means the view ignores the click; types 12, 13, 16, 17, 18 and
                // 19 use the same null check.
                kotlin.jvm.functions.Function1 listener = ((BetDetailView) target).listener;
                if (listener != null) {
                    listener.invoke((Bet) data);
                }
                return;
            }
            case 9: {
                // Here data is the BetSlipView and target the callback: the toggle's checked state
                // is read from the view's binding, which must already exist or checkNotNull throws
                // NullPointerException, and is passed on as a Boolean.
                ViewBinding binding = ((BetSlipView) data).get_binding();
                Intrinsics.checkNotNull(binding);
                Boolean checked = ((SwitchRowBinding) binding).toggle.isChecked();
                ((ResultCallback) target).invoke(checked);
                return;
            }
            case 10: {
                new app.gambling.ui.SelectableNumberClickListener((SelectableNumberView) target, (SelectableLottoNumber) data).onClick(view);
                return;
            }
            case 11: {
                new app.gambling.ui.LottoNumberItemClickListener((LottoNumberItemView) target, (SelectableLottoNumber) data).onClick(view);
                return;
            }
            case 12: {
                ResultCallback listener = ((SelectableNumberView2) target).itemClickedListener;
                if (listener != null) {
                    listener.invoke((SelectableNumber) data);
                }
                return;
            }
            case 13: {
                ResultCallback listener = ((TotoItemView) target).listener;
                if (listener != null) {
                    // Type 13 passes data uncast, so any payload type reaches the listener; type
                    // 19 does the same.
                    listener.invoke(data);
                }
                return;
            }
            case 14: {
                new app.banner.input.ServiceTypeClickListener((ServiceTypeView) target, (ServiceType) data).onClick(view);
                return;
            }
            case 15:
                new app.insurance.ui.PackageTypeClickListener((PackageTypeView) target, (PackageType) data).onClick(view);
                return;
            case 16: {
                ResultCallback listener = ((ParkingResultItem) target).callback;
                if (listener != null) {
                    listener.invoke((ParkingSearchResult) data);
                }
                return;
            }
            case 17: {
                kotlin.jvm.functions.Function1 listener = ((SelectedZoneItemView) target).onActionClick;
                if (listener != null) {
                    // The payload for type 17 must be a String.
                    listener.invoke((String) data);
                }
                return;
            }
            case 18: {
                ResultCallback listener = ((TransportTicketDetailsView) target).qrCodeClickedListener;
                if (listener != null) {
                    listener.invoke((Purchase) data);
                }
                return;
            }
            case 19: {
                ResultCallback listener = ((TransportTicketItemView) target).itemSelectedListener;
                if (listener != null) {
                    listener.invoke(data);
                }
                return;
            }
            case 20:
                // data must be a View, handed together with the group to RadioButtonClickListener.
                new RadioButtonClickListener((RadioGroupControl) target, (View) data).onClick(view);
                return;
            case 21: {
                // Unlike most cases, target here is the function and data the
                // SwitchControlElement.
                new hu.meldalio.shopping.controls.SwitchClickedListener((kotlin.jvm.functions.Function1) target, (SwitchControlElement) data).onClick(view);
                return;
            }
            case 22:
                new app.ui.dialogs.InputDialogSendClickListener((InputDialogView) target, (kotlin.jvm.functions.Function2) data).onClick(view);
                return;
            case 23:
                // The begin page's free-zone question: its confirm (23) or cancel (24) button hands
                // the dialog (data) to the begin page's action (target).
                ((kotlin.jvm.functions.Function1) target).invoke(data);
                return;
            case 24:
                ((kotlin.jvm.functions.Function1) target).invoke(data);
                return;
            case 25:
                // Both objects pass uncast; LanguageConfirmClickListener decides their types.
                new LanguageConfirmClickListener(target, data).onClick(view);
                return;
            case 26: {
                new app.ui.dialogs.DialogButtonClickListener((MessageDialogView) target, (kotlin.jvm.functions.Function1) data).onClick(view);
                return;
            }
            case 27: {
                BiometricConfirmDialogView dialog = (BiometricConfirmDialogView) data;
                // Reads the entered text from the third view of the dialog's binding, turns null
                // into an empty string, and calls target with it before dismissDialog is called.
                String text = ((TextInputView) ((RefreshHelper) dialog.binding).thirdView).getText();
                String value = text == null ? "" : text;
                ((kotlin.jvm.functions.Function1) target).invoke(value);
                dialog.dismissDialog();
                return;
            }
            case 28:
                // For type 28 the Function2 is target and the dialog is data, the reverse of type
                // 22.
                new app.ui.dialogs.RatingSendClickListener((kotlin.jvm.functions.Function2) target, (RatingDialogView) data).onClick(view);
                return;
            // Any unlisted type, e.g. 29 or -1, lands here and treats target as a ConfirmDialog
            // and data as its button function.
            default: {
                new app.ui.dialogs.DialogButtonClickListener((ConfirmDialog) target, (kotlin.jvm.functions.Function1) data).onClick(view);
                return;
            }
        }
    }
}

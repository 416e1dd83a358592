package B4;

import android.view.View;

import app.gambling.ui.BetDetailView;
import app.ui.dialogs.BiometricConfirmDialogView;
import app.ui.parking.ParkingResultItem;

import functions.ResultCallback;

import hu.meldalio.shopping.models.ParkingSearchResult;
import hu.meldalio.shopping.models.gambling.Bet;

import helpers.RefreshHelper;

import hu.meldalio.shopping.controls.TextInputView;

import kotlin.jvm.functions.Function1;

/**
 * The kinds of the merged click listener app/decoration/DispatchClickListener that the PIN dialog,
 * the zones search, the products' cards, the free-zone question, the last bet and the previous draws' Toto rounds
 * use (that class's types 7, 8, 12, 13, 16, 19, 23, 24 and 27 delegate here): 8 hands a past bet (data) to its
 * BetDetailView's (target) new-bet listener; 12 a number (data) to its SelectableNumberView2's
 * (target) listener; 13 hands a Toto round (data) to its TotoItemView's
 * (target) listener; 16 is a zones search result's tap; 19 a product card's; 23 and 24 the free-zone question's
 * buttons; 7 is the previous draws' new-bet link; 27 confirms the PIN typed into
 * BiometricConfirmDialogView (data), handing it to the dialog's result callback (target).
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    public DispatchClickListener(Object target, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        if (type == 7) {
            new app.gambling.draws.NewBetLinkClickListener((app.gambling.ui.CardPropertyView) target, (hu.meldalio.shopping.models.gambling.GamblingGames) data).onClick(view);
            return;
        }
        if (type == 8) {
            Function1 listener = ((BetDetailView) target).listener;
            if (listener != null) {
                listener.invoke((Bet) data);
            }
            return;
        }
        if (type == 12) {
            ResultCallback listener = ((app.gambling.ui.SelectableNumberView2) target).itemClickedListener;
            if (listener != null) {
                listener.invoke((hu.meldalio.shopping.models.gambling.SelectableNumber) data);
            }
            return;
        }
        if (type == 13) {
            functions.ResultCallback listener = ((app.gambling.ui.TotoItemView) target).listener;
            if (listener != null) {
                listener.invoke(data);
            }
            return;
        }
        if (type == 16) {
            // A zones search result row (ParkingResultItem, target) hands its item (data) on.
            ResultCallback listener = ((ParkingResultItem) target).callback;
            if (listener != null) {
                listener.invoke((ParkingSearchResult) data);
            }
            return;
        }
        if (type == 19) {
            // A product card (TransportTicketItemView, target) hands its product (data) on.
            ResultCallback listener = ((hu.meldalio.shopping.views.transport.TransportTicketItemView) target).itemSelectedListener;
            if (listener != null) {
                listener.invoke(data);
            }
            return;
        }
        if (type == 23 || type == 24) {
            // The begin page's free-zone question: its confirm (23) or cancel (24) button hands
            // the dialog (data) to the begin page's action (target).
            ((Function1) target).invoke(data);
            return;
        }
        if (type != 27) {
            throw new IllegalArgumentException("Unknown kind: " + type);
        }
        Object data = this.data;
        Object target = this.target;
        BiometricConfirmDialogView dialog = (BiometricConfirmDialogView) data;
        String text = ((TextInputView) ((RefreshHelper) dialog.binding).thirdView).getText();
        // Missing input becomes an empty string here, not null as in type 22 of
        // app/decoration/DispatchClickListener.
        String value = text == null ? "" : text;
        ((Function1) target).invoke(value);
        dialog.dismissDialog();
    }
}

/*
 * Holds the thirteen views of a form with a header group, title, radio group, list, switch, bottom
 * control and loading view, all set by position in the constructor; a() returns the
 * ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.controls.RadioGroupControl;
import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.LoadingView;

public final class RadioGroupFormBinding implements M0.a_2 {

    public final TextView emptyText;

    public final BottomControlView bottomControl;

    public final Group footerGroup;

    public final Group emptyGroup;

    public final RadioGroupControl radioGroup;

    public final LoadingView loadingView;

    public final Group listGroup;

    public final TextView titleText;

    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public final SwitchCompat switchView;

    public final Group headerGroup;

    /**
     * Parameter names do not match the fields: addressLabel fills headerGroup, homeGroup fills
     * listGroup, exchengeOfferListGroup fills emptyGroup and homeType fills footerGroup. All four
     * are Group, so swapping two of these arguments compiles but swaps the fields. Likewise,
     * requestSendText fills emptyText and exchangeBalanceTitle fills titleText.
     */
    public RadioGroupFormBinding(ConstraintLayout rootView, Group addressLabel, TextView exchangeBalanceTitle, ConstraintLayout baseContainer, BottomControlView exchangeBuyCaseButton, Group homeGroup, TextView requestSendText, RecyclerView exchangeBuyCaseOfferList, Group exchengeOfferListGroup, RadioGroupControl exchangeSendRequestOffers, LoadingView loadingview, Group homeType, SwitchCompat payDebitSwichcontrol) {
        this.root = rootView;
        this.headerGroup = addressLabel;
        this.titleText = exchangeBalanceTitle;
        this.contentLayout = baseContainer;
        this.bottomControl = exchangeBuyCaseButton;
        this.listGroup = homeGroup;
        this.emptyText = requestSendText;
        this.recyclerView = exchangeBuyCaseOfferList;
        this.emptyGroup = exchengeOfferListGroup;
        this.radioGroup = exchangeSendRequestOffers;
        this.loadingView = loadingview;
        this.footerGroup = homeType;
        this.switchView = payDebitSwichcontrol;
    }

    @Override
    public final View a() {
        return root;
    }

}

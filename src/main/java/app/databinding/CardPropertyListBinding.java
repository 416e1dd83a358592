package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.controls.SeparatorLine;

public final class CardPropertyListBinding implements M0.a_2 {

    public final CardPropertyItem firstProperty;

    public final LinearLayout propertiesLayout;

    public final TextView subtitleText;

    public final CardPropertyItem secondProperty;

    public final ImageView iconView;

    public final TextView valueText;

    public final FrameLayout root;

    public final SeparatorLine separator;

    public final TextView titleText;

    public final TextView footerText;

    /**
     * Fields follow parameter position, not name. itemListValue becomes subtitleText, numberId
     * becomes valueText, paymentCardPropertyFourthNumber becomes footerText and pinCode becomes
     * propertiesLayout. The two CardPropertyItem arguments are fourth and ninth, and swapping them
     * still compiles but exchanges firstProperty and secondProperty.
     */
    public CardPropertyListBinding(FrameLayout root, ImageView icon, TextView title, TextView itemListValue, CardPropertyItem paymentCardPropertyMaturityDate, TextView numberId, TextView paymentCardPropertyFourthNumber, LinearLayout pinCode, CardPropertyItem itemListTime, SeparatorLine paymentCardPropertyDesignName) {
        this.root = root;
        this.iconView = icon;
        this.titleText = title;
        this.subtitleText = itemListValue;
        this.firstProperty = paymentCardPropertyMaturityDate;
        this.valueText = numberId;
        this.footerText = paymentCardPropertyFourthNumber;
        this.propertiesLayout = pinCode;
        this.secondProperty = itemListTime;
        this.separator = paymentCardPropertyDesignName;
    }

    @Override
    public final View a() {
        return root;
    }

}

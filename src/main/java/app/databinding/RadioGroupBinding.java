package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import hu.meldalio.shopping.controls.RadioGroupControl;
import hu.meldalio.shopping.views.LoadingView;

public final class RadioGroupBinding implements M0.a_2 {

    public final FrameLayout root;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final ScrollView firstScroll;

    public final ScrollView secondScroll;

    public final RadioGroupControl firstRadioGroup;

    public final RadioGroupControl secondRadioGroup;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    public final TextView fifthLabel;

    public final FrameLayout overlayLayout;

    public final LinearLayout footerLayout;

    public final CardView card;

    public final LoadingView loadingView;

    /**
     * Fields follow parameter position, not name. The parameter called titleText becomes
     * thirdLabel, while itemListHeader becomes the titleText field. Inside this constructor the
     * bare name titleText is the parameter, which shadows the field. The five label arguments, 8th
     * to 12th, map to firstLabel through fifthLabel in that order. The two ScrollView arguments
     * and the two RadioGroupControl arguments also share types, so swapping either pair still
     * compiles.
     */
    public RadioGroupBinding(FrameLayout root, LinearLayout content, TextView itemListHeader, ScrollView itemListList, ScrollView itemListDivider, RadioGroupControl otpUsageRadioGroup, RadioGroupControl details, TextView errorLayout, TextView valueText5, TextView titleText, TextView searchRow2, TextView searchRow, FrameLayout searchLayout, LinearLayout listView, CardView cardContent, LoadingView loading) {
        this.root = root;
        this.contentLayout = content;
        this.titleText = itemListHeader;
        this.firstScroll = itemListList;
        this.secondScroll = itemListDivider;
        this.firstRadioGroup = otpUsageRadioGroup;
        this.secondRadioGroup = details;
        this.firstLabel = errorLayout;
        this.secondLabel = valueText5;
        this.thirdLabel = titleText;
        this.fourthLabel = searchRow2;
        this.fifthLabel = searchRow;
        this.overlayLayout = searchLayout;
        this.footerLayout = listView;
        this.card = cardContent;
        this.loadingView = loading;
    }

    @Override
    public final View a() {
        return root;
    }

}

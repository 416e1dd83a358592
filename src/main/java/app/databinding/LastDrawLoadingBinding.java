package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.views.LoadingView;
import hu.meldalio.shopping.views.gambling.LastDrawCardView;

/**
 * View holder for the last-draw loading layout. It binds no data, and a() returns the FrameLayout
 * root.
 */
public final class LastDrawLoadingBinding implements M0.a_2 {

    public final ConstraintLayout container;

    public final LastDrawCardView lastDrawCard;

    public final LoadingView loadingView;

    public final TextView subtitleText;

    public final TextView titleText;

    public final FrameLayout root;

    public final TextView valueText;

    public final ImageView iconView;

    public final TextView footerText;

    /**
     * Fields are filled by parameter position, not by name. For example, title becomes
     * subtitleText, subtitle becomes valueText and value becomes footerText, so callers must
     * follow this parameter order.
     */
    public LastDrawLoadingBinding(FrameLayout root, ConstraintLayout container, ImageView icon, LastDrawCardView itemListBet, LoadingView loadingInclude, TextView itemListValue, TextView title, TextView subtitle, TextView value) {
        this.root = root;
        this.container = container;
        this.iconView = icon;
        this.lastDrawCard = itemListBet;
        this.loadingView = loadingInclude;
        this.titleText = itemListValue;
        this.subtitleText = title;
        this.valueText = subtitle;
        this.footerText = value;
    }

    @Override
    public final View a() {
        return root;
    }

}

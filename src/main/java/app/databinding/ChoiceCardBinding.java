/*
 * Holds the views of a choice card built from either of two layouts: one rooted in a
 * ConstraintLayout with a SwitchCompat toggle and a SeparatorLine divider, the other rooted in a
 * BackgroundCardView with a RadioButton and a Group as the divider. Each constructor stamps
 * layoutVariant with the layout it received, and a() reads that value to cast the root back.
 * Fields use shared supertypes (ViewGroup, CompoundButton, View), so callers drive both layouts
 * through the same names.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.views.BackgroundCardView;
import hu.meldalio.shopping.views.transport.InfoWebView;

import M0.a_2;

public final class ChoiceCardBinding implements a_2 {
    // 0 for the switch layout, 1 for the radio button card layout
    public final int layoutVariant;

    @NonNull
    public final ViewGroup root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final CompoundButton checkBox;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final InfoWebView infoWebView;

    @NonNull
    public final View divider;

    /**
     * Switch layout: the SwitchCompat fills checkBox and the SeparatorLine fills divider.
     */
    public ChoiceCardBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
            @NonNull ImageView icon, @NonNull TextView subtitleText, @NonNull TextView priceText,
            @NonNull SwitchCompat checkBox, @NonNull TextView detailText,
            @NonNull InfoWebView infoWebView, @NonNull SeparatorLine divider) {
        this.layoutVariant = 0;
        this.root = root;
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.checkBox = checkBox;
        this.detailText = detailText;
        this.infoWebView = infoWebView;
        this.divider = divider;
    }

    /**
     * Card layout, stamped 1. Its last two parameters come as divider then infoWebView, the
     * reverse of the other constructor, so argument lists cannot be copied from one call to the
     * other.
     */
    public ChoiceCardBinding(@NonNull BackgroundCardView root, @NonNull TextView titleText,
            @NonNull ImageView icon, @NonNull TextView subtitleText, @NonNull TextView priceText,
            @NonNull RadioButton checkBox, @NonNull TextView detailText,
            @NonNull Group divider, @NonNull InfoWebView infoWebView) {
        this.layoutVariant = 1;
        this.root = root;
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.checkBox = checkBox;
        this.detailText = detailText;
        this.divider = divider;
        this.infoWebView = infoWebView;
    }

    @Override
    @NonNull
    public final View a() {
        // Any value other than 0 takes the card branch; in both branches the same root object is
        // returned, only cast differently.
        switch (layoutVariant) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return (BackgroundCardView) root;
        }
    }
}

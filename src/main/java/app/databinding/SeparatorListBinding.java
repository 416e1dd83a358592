/*
 * Binding for a LinearLayout row with top and bottom SeparatorLines, leading and trailing icons,
 * title, subtitle and footer texts, and an action row. It has no lookup code of its own. The
 * constructor stores each given view, and a() returns the LinearLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import hu.meldalio.shopping.controls.SeparatorLine;

import M0.a_2;

public final class SeparatorListBinding implements a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SeparatorLine topSeparator;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final ImageView trailingIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final SeparatorLine bottomSeparator;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final TextView footerText;

    /**
     * The two SeparatorLine and two ImageView parameters share types, so their position alone
     * decides top or bottom and leading or trailing.
     */
    public SeparatorListBinding(@NonNull LinearLayout rootView,
            @NonNull SeparatorLine topSeparator, @NonNull ImageView leadingIcon,
            @NonNull ImageView trailingIcon, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull SeparatorLine bottomSeparator,
            @NonNull LinearLayout actionRow, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.topSeparator = topSeparator;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomSeparator = bottomSeparator;
        this.actionRow = actionRow;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View a() {
        return rootView;
    }
}

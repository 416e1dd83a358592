package app.cardbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The binding of a card with an icon and three texts (missing from the tree; written from its
 * caller, PackageTypeView, which passes layout kind 7: package_type_item, title, subtitle and note).
 */
public final class GamblingViewModelLazy implements M0.a_2 {
    public final int kind;
    public final Object card;
    public final Object iconView;
    public final Object footnoteText;
    public final Object descriptionText;
    public final Object titleText;

    public GamblingViewModelLazy(CardView card, ImageView iconView, TextView footnoteText, TextView descriptionText, TextView titleText, int kind) {
        this.kind = kind;
        this.card = card;
        this.iconView = iconView;
        this.footnoteText = footnoteText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    public View a() {
        return (View) card;
    }
}

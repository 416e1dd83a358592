/*
 * Holds the root card and six child views of one additional insurance item, so callers reach them
 * without repeated lookups. The constructor only stores the references it is given, and getRoot
 * returns the card.
 */
package app.itembinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.views.BackgroundCardView;

/**
 * Binding of additional_insurance_item, built by AdditionalInsuranceView after its lookups.
 */
public final class AdditionalInsuranceItemBinding implements ViewBinding {
    @NonNull
    public final BackgroundCardView rootView;
    /**
     * The constructor takes an ImageView or TextView for each child field, but the fields are
     * declared as plain View, so callers must cast them to use image or text methods.
     */
    @NonNull
    public final View addIcon;
    @NonNull
    public final View addText;
    @NonNull
    public final View detailsLink;
    @NonNull
    public final View typeIcon;
    @NonNull
    public final View nameText;
    @NonNull
    public final View priceText;

    public AdditionalInsuranceItemBinding(@NonNull BackgroundCardView rootView, @NonNull ImageView addIcon,
            @NonNull TextView addText, @NonNull TextView detailsLink, @NonNull ImageView typeIcon,
            @NonNull TextView nameText, @NonNull TextView priceText) {
        this.rootView = rootView;
        this.addIcon = addIcon;
        this.addText = addText;
        this.detailsLink = detailsLink;
        this.typeIcon = typeIcon;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public BackgroundCardView getRoot() {
        return rootView;
    }
}

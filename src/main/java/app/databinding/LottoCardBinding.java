/*
 * Holds a lottery card's views, which are handed in through the constructor. It has no inflate or
 * bind, so the caller must find the card root, icon, properties layout and name view itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.views.BackgroundCardView;

/**
 * A lottery game's card (GamblingInfoCardView binds it by hand): its icon, name and property rows.
 */
public final class LottoCardBinding implements ViewBinding {

    public final BackgroundCardView rootView;

    public final ImageView iconImageView;

    public final LinearLayout propertiesLayout;

    public final TextView nameTextView;

    public LottoCardBinding(BackgroundCardView rootView, ImageView iconImageView, LinearLayout propertiesLayout, TextView nameTextView) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
        this.propertiesLayout = propertiesLayout;
        this.nameTextView = nameTextView;
    }

    /**
     * Returns the card view itself, which is the whole layout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}

package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.controls.SeparatorLine;

import M0.a_2;

/**
 * A subway station's row (layout underground_station_item), under the names its bind reads:
 * the heart, the station's name, the row's content and the separator above it.
 * UndergroundStationItemView looks the views up and passes them in this order.
 */
public final class UndergroundStationItemBinding implements a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView favouriteButton;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final ConstraintLayout detailsButton;

    @NonNull
    public final SeparatorLine container;

    public UndergroundStationItemBinding(@NonNull ImageView favouriteButton, @NonNull LinearLayout rootView,
            @NonNull TextView nameLabel, @NonNull ConstraintLayout detailsButton,
            @NonNull SeparatorLine container) {
        this.rootView = rootView;
        this.favouriteButton = favouriteButton;
        this.nameLabel = nameLabel;
        this.detailsButton = detailsButton;
        this.container = container;
    }

    @Override
    @NonNull
    public final View a() {
        return rootView;
    }
}

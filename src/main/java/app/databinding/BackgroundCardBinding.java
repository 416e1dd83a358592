/*
 * Holds the views of a card whose root is a BackgroundCardView, in one of two shapes. The
 * list-only shape carries just a RecyclerView; the full shape carries text, image, web, property
 * and layout views but no list. Both public constructors pass through to one private constructor
 * that assigns every field, with null for each field the chosen shape lacks, and a() returns the
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.views.BackgroundCardView;
import hu.meldalio.shopping.views.transport.InfoWebView;

public final class BackgroundCardBinding implements M0.a_2 {

    /**
     * Non-null only after the two-argument constructor; the full constructor always leaves it
     * null.
     */
    public final RecyclerView recyclerView;

    public final BackgroundCardView rootView;

    public final ImageView arrowImage;
    public final CardPropertyItem cardItem;
    public final ConstraintLayout contentLayout;
    public final TextView footerText;
    public final ImageView iconImage;
    public final InfoWebView infoWebView;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * List-only shape: every view field except rootView and recyclerView is null, so callers of
     * this shape must not use them.
     */
    public BackgroundCardBinding(BackgroundCardView rootView, RecyclerView recyclerView) {
        this(rootView, null, null, null, null, null, null, null, null, recyclerView);
    }

    public BackgroundCardBinding(BackgroundCardView rootView,
            TextView titleView, TextView subtitleView,
            InfoWebView infoWebView, CardPropertyItem cardItem,
            ImageView iconImage, ConstraintLayout contentLayout,
            ImageView arrowImage, TextView footerText) {
        // Full shape: recyclerView is fixed to null here.
        this(rootView, titleView, subtitleView, infoWebView, cardItem, iconImage, contentLayout, arrowImage, footerText, null);
    }

    private BackgroundCardBinding(BackgroundCardView rootView, TextView titleView, TextView subtitleView,
            InfoWebView infoWebView, CardPropertyItem cardItem, ImageView iconImage,
            ConstraintLayout contentLayout, ImageView arrowImage, TextView footerText, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoWebView = infoWebView;
        this.cardItem = cardItem;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.arrowImage = arrowImage;
        this.footerText = footerText;
        this.recyclerView = recyclerView;
    }

    @Override
    public View a() {
        return rootView;
    }

}

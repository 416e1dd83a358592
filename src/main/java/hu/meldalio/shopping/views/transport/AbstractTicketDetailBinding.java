/*
 * Holds the views of a ticket details card laid out by transport_ticket_detail, so callers reach
 * each child through a field instead of a lookup. inflate builds the layout, may add it to a
 * parent, and hands the root to bind. bind fetches every child by id through required and passes
 * them, with the root, to the constructor. a returns that root. Each field is final and set once
 * in the constructor, so a binding stays tied to the one card it was built from.
 */
package hu.meldalio.shopping.views.transport;

import static app.databinding.RequiredViews.required;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.controls.SeparatorLine;

/**
 * A ticket's details card (TransportTicketDetailsView, layout transport_ticket_detail), written by
 * hand under the name the view calls it: the views the view binds, the code image among them.
 */
public final class AbstractTicketDetailBinding implements M0.a_2 {
    /**
     * The inflated root, the same view a returns.
     */
    public final ConstraintLayout card;

    public final ImageView providerIcon;

    public final ImageView ticketIcon;

    public final TextView counterText;

    public final CardPropertyItem typeItem;

    public final CardPropertyItem stateProperty;

    public final CardPropertyItem purchaseDateProperty;

    public final CardPropertyItem validFromProperty;

    public final CardPropertyItem validToProperty;

    public final CardPropertyItem usabilityEndProperty;

    public final CardPropertyItem locationItem;

    public final TextView distanceDetails;

    public final TextView footerText;

    /**
     * A ConstraintLayout Group: changing its visibility shows or hides all of the views it
     * references at once.
     */
    public final Group qrGroup;

    public final ImageView shareButton;

    public final CardPropertyItem stornoDate;

    /**
     * Also a Group, so its visibility applies to each view it references together.
     */
    public final Group equityStornoGroup;

    public final CardPropertyItem dateItem;

    public final TextView description;

    public final SeparatorLine separatorLine2;

    public final LinearLayout expandingProperty;

    /**
     * Shows HTML text through InfoWebView.load, which passes no base address, and the new content
     * replaces whatever was shown before.
     */
    public final InfoWebView infoWebView;

    public final CardPropertyItem idTypeProperty;

    public final CardPropertyItem idNumberProperty;

    /**
     * Only stores the views it is given. Many parameters share a type, such as the eleven
     * CardPropertyItem ones, so two swapped arguments would still compile; the argument order in
     * bind must match this list.
     */
    public AbstractTicketDetailBinding(ConstraintLayout card, ImageView providerIcon, ImageView ticketIcon, TextView counterText, CardPropertyItem typeItem, CardPropertyItem stateProperty, CardPropertyItem purchaseDateProperty, CardPropertyItem validFromProperty, CardPropertyItem validToProperty, CardPropertyItem usabilityEndProperty, CardPropertyItem locationItem, TextView distanceDetails, TextView footerText, Group qrGroup, ImageView shareButton, CardPropertyItem stornoDate, Group equityStornoGroup, CardPropertyItem dateItem, TextView description, SeparatorLine separatorLine2, LinearLayout expandingProperty, InfoWebView infoWebView, CardPropertyItem idTypeProperty, CardPropertyItem idNumberProperty) {
        this.card = card;
        this.providerIcon = providerIcon;
        this.ticketIcon = ticketIcon;
        this.counterText = counterText;
        this.typeItem = typeItem;
        this.stateProperty = stateProperty;
        this.purchaseDateProperty = purchaseDateProperty;
        this.validFromProperty = validFromProperty;
        this.validToProperty = validToProperty;
        this.usabilityEndProperty = usabilityEndProperty;
        this.locationItem = locationItem;
        this.distanceDetails = distanceDetails;
        this.footerText = footerText;
        this.qrGroup = qrGroup;
        this.shareButton = shareButton;
        this.stornoDate = stornoDate;
        this.equityStornoGroup = equityStornoGroup;
        this.dateItem = dateItem;
        this.description = description;
        this.separatorLine2 = separatorLine2;
        this.expandingProperty = expandingProperty;
        this.infoWebView = infoWebView;
        this.idTypeProperty = idTypeProperty;
        this.idNumberProperty = idNumberProperty;
    }

    /**
     * Returns the card root, so code that holds the binding only through its interface still
     * reaches the top view.
     */
    @Override
    public final View a() {
        return card;
    }

    /**
     * When attachToParent is true, parent must be non-null because the root is added with
     * parent.addView. When it is false, the card is built but left for the caller to place.
     */
    public static AbstractTicketDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps LayoutInflater from returning the parent, so root is always
        // the card itself, which bind needs. A given parent still supplies the layout parameters
        // for the root.
        View root = inflater.inflate(R.layout.transport_ticket_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from transport_ticket_detail, not only one made by
     * inflate; rootView itself becomes the card.
     */
    public static AbstractTicketDetailBinding bind(View rootView) {
        ImageView providerIcon = required(rootView, R.id.providerIcon);
        ImageView ticketIcon = required(rootView, R.id.ticketIcon);
        TextView counterText = required(rootView, R.id.counterText);
        CardPropertyItem typeItem = required(rootView, R.id.typeItem);
        CardPropertyItem stateProperty = required(rootView, R.id.stateProperty);
        CardPropertyItem purchaseDateProperty = required(rootView, R.id.purchaseDateProperty);
        CardPropertyItem validFromProperty = required(rootView, R.id.validFromProperty);
        CardPropertyItem validToProperty = required(rootView, R.id.validToProperty);
        CardPropertyItem usabilityEndProperty = required(rootView, R.id.usabilityEndProperty);
        CardPropertyItem locationItem = required(rootView, R.id.locationItem);
        TextView distanceDetails = required(rootView, R.id.distanceDetails);
        TextView footerText = required(rootView, R.id.footerText);
        Group qrGroup = required(rootView, R.id.qrGroup);
        ImageView shareButton = required(rootView, R.id.shareButton);
        CardPropertyItem stornoDate = required(rootView, R.id.stornoDate);
        Group equityStornoGroup = required(rootView, R.id.equityStornoGroup);
        CardPropertyItem dateItem = required(rootView, R.id.dateItem);
        TextView description = required(rootView, R.id.description);
        SeparatorLine separatorLine2 = required(rootView, R.id.separatorLine2);
        LinearLayout expandingProperty = required(rootView, R.id.expandingProperty);
        InfoWebView infoWebView = required(rootView, R.id.infoWebView);
        CardPropertyItem idTypeProperty = required(rootView, R.id.idTypeProperty);
        CardPropertyItem idNumberProperty = required(rootView, R.id.idNumberProperty);
        // The cast needs the layout's top view to be a ConstraintLayout. Any other type throws
        // ClassCastException here, after every child has already been looked up.
        return new AbstractTicketDetailBinding((ConstraintLayout) rootView, providerIcon, ticketIcon, counterText, typeItem, stateProperty, purchaseDateProperty, validFromProperty, validToProperty, usabilityEndProperty, locationItem, distanceDetails, footerText, qrGroup, shareButton, stornoDate, equityStornoGroup, dateItem, description, separatorLine2, expandingProperty, infoWebView, idTypeProperty, idNumberProperty);
    }
}

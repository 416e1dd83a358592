/*
 * View binding for the purchase_item layout, a bought ticket's row. inflate builds the view tree
 * from the layout and passes its root to bind. bind looks up each of the nineteen child views by
 * id through required, casts the root to BackgroundCardView and stores the root and the children
 * in final fields. The root card is what a() returns, so whoever holds the binding places the card
 * itself into a parent or list. Fields are set once in the constructor and never reassigned.
 */
package app.purchase.ui;

import static app.databinding.RequiredViews.required;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.controls.SwitchControlElement;
import hu.meldalio.shopping.views.BackgroundCardView;
import hu.meldalio.shopping.views.WarningView;

/**
 * A bought ticket's row in My tickets (PurchaseItemView, layout purchase_item), written by hand
 * under the name the view calls it: the card and the views the view binds.
 */
public final class SwitchItemBindingBase implements M0.a_2 {
    /**
     * The root of the layout itself, not a child found by id; a() hands it out as the binding's
     * root view.
     */
    public final BackgroundCardView card;

    public final ImageView providerIcon;

    public final ImageView ticketIcon;

    public final TextView ticketName;

    public final TextView distanceDetails;

    public final WarningView ticketStateWarning;

    /**
     * A ConstraintLayout Group shows or hides all the views it references together, so callers
     * toggle a whole section through one visibility change.
     */
    public final Group ticketStateGroup;

    public final TextView validityLabel;

    public final TextView validityValue;

    public final Group validityGroup;

    /**
     * A custom control from the app's own controls package; it is stored as the type bind finds it
     * as.
     */
    public final CardPropertyItem priceProperty;

    public final Group stornoGroup;

    public final SeparatorLine separatorLine1;

    public final TextView ticketSummary;

    public final Group validationGroup;

    public final TextView replaceInfoText;

    public final TextView detailsButton;

    public final Group replaceGroup;

    public final TextView subwayBoarding;

    /**
     * The switch control for automatic repurchase; its state and listener are set by whoever uses
     * the binding.
     */
    public final SwitchControlElement autoRePurchase;

    /**
     * Stores the given views without any lookup or check; bind is the path that finds them in a
     * real view tree.
     */
    public SwitchItemBindingBase(BackgroundCardView card, ImageView providerIcon, ImageView ticketIcon, TextView ticketName, TextView distanceDetails, WarningView ticketStateWarning, Group ticketStateGroup, TextView validityLabel, TextView validityValue, Group validityGroup, CardPropertyItem priceProperty, Group stornoGroup, SeparatorLine separatorLine1, TextView ticketSummary, Group validationGroup, TextView replaceInfoText, TextView detailsButton, Group replaceGroup, TextView subwayBoarding, SwitchControlElement autoRePurchase) {
        this.card = card;
        this.providerIcon = providerIcon;
        this.ticketIcon = ticketIcon;
        this.ticketName = ticketName;
        this.distanceDetails = distanceDetails;
        this.ticketStateWarning = ticketStateWarning;
        this.ticketStateGroup = ticketStateGroup;
        this.validityLabel = validityLabel;
        this.validityValue = validityValue;
        this.validityGroup = validityGroup;
        this.priceProperty = priceProperty;
        this.stornoGroup = stornoGroup;
        this.separatorLine1 = separatorLine1;
        this.ticketSummary = ticketSummary;
        this.validationGroup = validationGroup;
        this.replaceInfoText = replaceInfoText;
        this.detailsButton = detailsButton;
        this.replaceGroup = replaceGroup;
        this.subwayBoarding = subwayBoarding;
        this.autoRePurchase = autoRePurchase;
    }

    @Override
    public final View a() {
        return card;
    }

    /**
     * The layout is always inflated with attachToParent false, so the inflater returns the row's
     * own root, and it is then added by hand when asked. Inflating with true would return the
     * parent instead. When not attaching, parent only supplies layout params and may be null;
     * attaching with a null parent fails at addView.
     */
    public static SwitchItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.purchase_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in the constructor's parameter order. The root's own type is not checked
     * until after all children are found.
     */
    public static SwitchItemBindingBase bind(View rootView) {
        ImageView providerIcon = required(rootView, R.id.providerIcon);
        ImageView ticketIcon = required(rootView, R.id.ticketIcon);
        TextView ticketName = required(rootView, R.id.ticketName);
        TextView distanceDetails = required(rootView, R.id.distanceDetails);
        WarningView ticketStateWarning = required(rootView, R.id.ticketStateWarning);
        Group ticketStateGroup = required(rootView, R.id.ticketStateGroup);
        TextView validityLabel = required(rootView, R.id.validityLabel);
        TextView validityValue = required(rootView, R.id.validityValue);
        Group validityGroup = required(rootView, R.id.validityGroup);
        CardPropertyItem priceProperty = required(rootView, R.id.priceProperty);
        Group stornoGroup = required(rootView, R.id.stornoGroup);
        SeparatorLine separatorLine1 = required(rootView, R.id.separatorLine1);
        TextView ticketSummary = required(rootView, R.id.ticketSummary);
        Group validationGroup = required(rootView, R.id.validationGroup);
        TextView replaceInfoText = required(rootView, R.id.replaceInfoText);
        TextView detailsButton = required(rootView, R.id.detailsButton);
        Group replaceGroup = required(rootView, R.id.replaceGroup);
        TextView subwayBoarding = required(rootView, R.id.subwayBoarding);
        SwitchControlElement autoRePurchase = required(rootView, R.id.autoRePurchase);
        // rootView must be a BackgroundCardView; any other view makes this cast throw
        // ClassCastException.
        return new SwitchItemBindingBase((BackgroundCardView) rootView, providerIcon, ticketIcon, ticketName, distanceDetails, ticketStateWarning, ticketStateGroup, validityLabel, validityValue, validityGroup, priceProperty, stornoGroup, separatorLine1, ticketSummary, validationGroup, replaceInfoText, detailsButton, replaceGroup, subwayBoarding, autoRePurchase);
    }
}

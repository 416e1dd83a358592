/*
 * Finds the views of the card_property_list layout and holds them together in one object. inflate
 * creates the layout detached, adds it to the parent when asked, and then calls bind. bind looks
 * up nine child views by id in a fixed order and either builds the binding or throws an exception
 * that names the first id it could not find. a() returns the FrameLayout root that bind casts from
 * the view it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.controls.SeparatorLine;

public final class CardPropertyListBinding implements M0.a_2 {

    public final CardPropertyItem firstProperty;

    public final LinearLayout propertiesLayout;

    public final TextView subtitleText;

    public final CardPropertyItem secondProperty;

    public final ImageView iconView;

    public final TextView valueText;

    public final FrameLayout root;

    public final SeparatorLine separator;

    public final TextView titleText;

    public final TextView detailText;

    /**
     * Parameter names do not match the fields they fill; the assignments below give the mapping,
     * e.g. itemListValue goes to subtitleText, pinCode to propertiesLayout and numberId to
     * valueText, so arguments must come in the order bind passes them.
     */
    public CardPropertyListBinding(FrameLayout root, ImageView icon, TextView title, TextView itemListValue, CardPropertyItem paymentCardPropertyMaturityDate, TextView numberId, TextView paymentCardPropertyFourthNumber, LinearLayout pinCode, CardPropertyItem itemListTime, SeparatorLine paymentCardPropertyDesignName) {
        this.root = root;
        this.iconView = icon;
        this.titleText = title;
        this.subtitleText = itemListValue;
        this.firstProperty = paymentCardPropertyMaturityDate;
        this.valueText = numberId;
        this.detailText = paymentCardPropertyFourthNumber;
        this.propertiesLayout = pinCode;
        this.secondProperty = itemListTime;
        this.separator = paymentCardPropertyDesignName;
    }

    @Override
    public final View a() {
        return root;
    }

    public static CardPropertyListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards makes the returned view
        // the inflated layout itself rather than the parent, which bind needs because it casts
        // that view to FrameLayout.
        View root = inflater.inflate(R.layout.card_property_list, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardPropertyListBinding bind(View rootView) {
        // The first view not found is named in the exception.
        int id;
        // Each lookup stores its id before searching, so a null result breaks out with id holding
        // exactly that view's id; e.g. if iconView is found but titleText is not, id equals
        // R.id.titleText and the remaining seven are never searched.
        missingId: {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.firstProperty;
            CardPropertyItem firstProperty = ViewBindings.findChildViewById(rootView, id);
            if (firstProperty == null) {
                break missingId;
            }
            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }
            id = R.id.propertiesLayout;
            LinearLayout propertiesLayout = ViewBindings.findChildViewById(rootView, id);
            if (propertiesLayout == null) {
                break missingId;
            }
            id = R.id.secondProperty;
            CardPropertyItem secondProperty = ViewBindings.findChildViewById(rootView, id);
            if (secondProperty == null) {
                break missingId;
            }
            id = R.id.separator;
            SeparatorLine separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            // Reached only after all nine lookups succeed; if rootView is not a FrameLayout, the
            // cast throws ClassCastException.
            return new CardPropertyListBinding((FrameLayout) rootView, iconView, titleText, subtitleText, firstProperty, valueText, detailText, propertiesLayout, secondProperty, separator);
        }
        // getResourceName throws Resources.NotFoundException instead if the id has no resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Finds and holds the nine views of the fragment_gambling_details layout: a FrameLayout root, a
 * ConstraintLayout container, an icon, a LastDrawCardView, a LoadingView and four TextViews.
 * inflate creates the layout detached, adds it to the parent when asked, and calls bind. bind
 * searches eight ids in a fixed order and either builds the binding or throws an exception naming
 * the first id it could not find. a() returns the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

import hu.meldalio.shopping.views.LoadingView;
import hu.meldalio.shopping.views.gambling.LastDrawCardView;

public final class LastDrawLoadingBinding implements M0.a_2 {

    public final ConstraintLayout container;

    public final LastDrawCardView lastDrawCard;

    public final LoadingView loadingView;

    public final TextView subtitleText;

    public final TextView titleText;

    public final FrameLayout root;

    public final TextView valueText;

    public final ImageView icon;

    public final TextView footerText;

    /**
     * Parameter names differ from the fields: itemListBet fills lastDrawCard and loadingInclude
     * fills loadingView, while itemListValue, title, subtitle and value fill titleText,
     * subtitleText, valueText and footerText in that order.
     */
    public LastDrawLoadingBinding(FrameLayout root, ConstraintLayout container, ImageView icon, LastDrawCardView itemListBet, LoadingView loadingInclude, TextView itemListValue, TextView title, TextView subtitle, TextView value) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.lastDrawCard = itemListBet;
        this.loadingView = loadingInclude;
        this.titleText = itemListValue;
        this.subtitleText = title;
        this.valueText = subtitle;
        this.footerText = value;
    }

    @Override
    public final View a() {
        return root;
    }

    public static LastDrawLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the view afterwards keeps the inflated layout as the value
        // passed to bind, which must be the FrameLayout root; when attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.fragment_gambling_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LastDrawLoadingBinding bind(View rootView) {
        int id;
        // id is set before every lookup, so a null result leaves it naming the failing view; e.g.
        // if container, icon, lastDrawCard and loadingView are found but titleText is not, the
        // message names R.id.titleText and the last three ids are never searched.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.lastDrawCard;
            LastDrawCardView lastDrawCard = ViewBindings.findChildViewById(rootView, id);
            if (lastDrawCard == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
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

            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, after every lookup
            // has passed.
            return new LastDrawLoadingBinding((FrameLayout) rootView, container, icon, lastDrawCard, loadingView, titleText,
                    subtitleText, valueText, footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

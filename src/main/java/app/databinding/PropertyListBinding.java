/*
 * Holds the views of a property-list screen under a FrameLayout root: title and subtitle texts,
 * five CardPropertyItem rows, a vehicle name, a bottom control, a loading view and two containers.
 * Every field is final and set only by the constructor. getRoot exposes the FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.LoadingView;
import hu.meldalio.shopping.views.parking.VehicleNameView;

import androidx.viewbinding.ViewBinding;

public final class PropertyListBinding implements ViewBinding {
    public final BottomControlView bottomControl;
    public final LinearLayout container;
    public final ConstraintLayout content;
    public final CardPropertyItem fifthProperty;
    public final CardPropertyItem firstProperty;
    public final CardPropertyItem fourthProperty;
    public final LoadingView loading;
    public final FrameLayout root;
    public final CardPropertyItem secondProperty;
    public final TextView subtitle;
    public final CardPropertyItem thirdProperty;
    public final TextView title;
    public final VehicleNameView vehicleName;

    /**
     * Constructor order differs from field order. textView is title and textView2 is subtitle.
     * cardPropertyItem is firstProperty, cardPropertyItem2 to cardPropertyItem4 follow
     * constraintLayout, and cardPropertyItem5 follows textView2. Reordering same-typed arguments
     * still compiles but silently swaps rows.
     */
    public PropertyListBinding(FrameLayout frameLayout, TextView textView, LinearLayout linearLayout, BottomControlView bottomControlView, CardPropertyItem cardPropertyItem, LoadingView loadingView, ConstraintLayout constraintLayout, CardPropertyItem cardPropertyItem2, CardPropertyItem cardPropertyItem3, CardPropertyItem cardPropertyItem4, TextView textView2, CardPropertyItem cardPropertyItem5, VehicleNameView vehicleNameView) {
        this.root = frameLayout;
        this.title = textView;
        this.container = linearLayout;
        this.bottomControl = bottomControlView;
        this.firstProperty = cardPropertyItem;
        this.loading = loadingView;
        this.content = constraintLayout;
        this.secondProperty = cardPropertyItem2;
        this.thirdProperty = cardPropertyItem3;
        this.fourthProperty = cardPropertyItem4;
        this.subtitle = textView2;
        this.fifthProperty = cardPropertyItem5;
        this.vehicleName = vehicleNameView;
    }

    @Override // M0.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

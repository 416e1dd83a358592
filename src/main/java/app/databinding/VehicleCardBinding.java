/*
 * Holds the views of a vehicle card in one of two layouts, chosen by which constructor runs. One
 * layout is rooted in a FrameLayout, with a CardView header, a WarningView state and a
 * VehicleNameView. The other is rooted in a ConstraintLayout, with CardPropertyItems for the
 * header and state and an ImageView name view. Shared fields use broad types such as ViewGroup,
 * RelativeLayout and View so that either set fits, and variant records which constructor ran. a()
 * uses variant to cast the root back to its concrete type.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.views.WarningView;
import hu.meldalio.shopping.views.parking.VehicleNameView;

public final class VehicleCardBinding implements M0.a_2 {

    // 0: ConstraintLayout root, 1: FrameLayout root
    public final int variant;

    public final ViewGroup rootLayout;

    public final ViewGroup propertiesLayout;

    public final ViewGroup headerView;

    public final RelativeLayout stateView;

    public final CardPropertyItem firstProperty;

    public final CardPropertyItem secondProperty;

    public final CardPropertyItem thirdProperty;

    public final CardPropertyItem fourthProperty;

    public final TextView titleText;

    public final TextView subtitleText;

    public final View vehicleNameView;

    /**
     * FrameLayout variant: sets variant to 1; contentLayout becomes propertiesLayout and
     * vehicleCard becomes headerView.
     */
    public VehicleCardBinding(FrameLayout rootView, FrameLayout contentLayout, CardView vehicleCard, WarningView warningView, CardPropertyItem firstProperty, CardPropertyItem secondProperty, CardPropertyItem thirdProperty, CardPropertyItem fourthProperty, TextView titleText, TextView subtitleText, VehicleNameView vehicleNameView) {
        this.variant = 1;
        this.rootLayout = rootView;
        this.propertiesLayout = contentLayout;
        this.headerView = vehicleCard;
        this.stateView = warningView;
        this.firstProperty = firstProperty;
        this.secondProperty = secondProperty;
        this.thirdProperty = thirdProperty;
        this.fourthProperty = fourthProperty;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.vehicleNameView = vehicleNameView;
    }

    /**
     * ConstraintLayout variant: sets variant to 0. The first four CardPropertyItems fill the
     * numbered properties in order, carChargingVehicleHeader fills headerView and
     * carChargingVehicleState fills stateView.
     */
    public VehicleCardBinding(ConstraintLayout rootView, LinearLayout converterTogglePriceRow, CardPropertyItem carChargingVehiclePeriodRow, CardPropertyItem carChargingVehicleTimePeriod, CardPropertyItem carChargingVehicleStartEndDate, CardPropertyItem carChargingVehicleCost, CardPropertyItem carChargingVehicleHeader, TextView itemList, TextView itemListTotal, ImageView carChargingVehicleLabel, CardPropertyItem carChargingVehicleState) {
        this.variant = 0;
        this.rootLayout = rootView;
        this.propertiesLayout = converterTogglePriceRow;
        this.firstProperty = carChargingVehiclePeriodRow;
        this.secondProperty = carChargingVehicleTimePeriod;
        this.thirdProperty = carChargingVehicleStartEndDate;
        this.fourthProperty = carChargingVehicleCost;
        this.headerView = carChargingVehicleHeader;
        this.titleText = itemList;
        this.subtitleText = itemListTotal;
        this.vehicleNameView = carChargingVehicleLabel;
        this.stateView = carChargingVehicleState;
    }

    @Override
    public final View a() {
        // Any value other than 0 takes the default branch. Each constructor sets variant to match
        // the type of the root it stores, so both casts succeed; they change only the static type,
        // not the returned object.
        switch (this.variant) {
            case 0: {
                return (ConstraintLayout) this.rootLayout;
            }
            default: {
                return (FrameLayout) this.rootLayout;
            }
        }
    }
}

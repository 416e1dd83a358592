/*
 * List item view for an underground station. It inflates its row layout into itself and builds a
 * binding from the required children. Binding a station is handed to a routine launched through
 * CoroutineUtils once the view is attached, rather than done directly in bindItem. Two BiAction
 * listeners, one for select and one for save, are held in public fields that the two setters
 * assign.
 */
package hu.meldalio.shopping.views.transport;

import functions.BiAction;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.UndergroundStationItemBinding;
import app.ui.BindingCustomView;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.models.transport.UndergroundStation;
import hu.meldalio.shopping.utils.CoroutineUtils;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class UndergroundStationItemView extends BindingCustomView<Object, UndergroundStationItemBinding> {

    public static final int DEFAULT_STYLE = 0;
    /**
     * Assigned by setItemSelectedListener; the save counterpart below is assigned by
     * setItemSavedListener.
     */
    public BiAction selectedListener;
    public BiAction savedListener;

    public UndergroundStationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void bindItem(int position, Object model) {
        UndergroundStation undergroundStation = (UndergroundStation) model;
        Intrinsics.checkNotNullParameter(undergroundStation, "model");
        CoroutineUtils.launchWhenAttached(this, continuation -> SaveableTransportStationItemViewBindKt.bind(
                this, position, undergroundStation, continuation));
    }

    @Override
    public final UndergroundStationItemBinding createBinding(LayoutInflater inflater) {
        // The layout is inflated unattached and then added as this view's child, and that child
        // becomes the binding root.
        View inflatedView = inflater.inflate(R.layout.underground_station_item, this, false);
        this.addView(inflatedView);

        // id always holds the id being looked up, so the exception at the end names the first
        // required child that is missing.
        int id = R.id.itemActionButton;
        ImageView itemActionButton = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.itemActionButton);
        if (itemActionButton != null) {

            id = R.id.itemImage;
            ImageView itemImage = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.itemImage);
            if (itemImage != null) {

                id = R.id.resultItemContent;
                ConstraintLayout resultItemContent = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView, R.id.resultItemContent);
                if (resultItemContent != null) {

                    id = R.id.separator;
                    SeparatorLine separator = (SeparatorLine) ViewBindings.findChildViewById(inflatedView, R.id.separator);
                    if (separator != null) {

                        id = R.id.titleItem;
                        TextView titleItem = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.titleItem);
                        if (titleItem != null) {
                            // The inflated root must be a LinearLayout, or this cast fails.
                            UndergroundStationItemBinding binding = new UndergroundStationItemBinding(itemImage, (LinearLayout) inflatedView, titleItem, resultItemContent, separator);
                            return binding;
                        }
                    }
                }
            }
        }
        String missingId = inflatedView.getResources().getResourceName(id);
        // Reached only when a required child lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void setItemSavedListener(BiAction savedAction) {
        this.savedListener = savedAction;
    }

    public final void setItemSelectedListener(BiAction selectAction) {
        this.selectedListener = selectAction;
    }
}

/*
 * Binds the detail_form layout. inflate builds the view tree, bind looks up each child by ID, and
 * the constructor stores them beside the ConstraintLayout root. A missing child makes bind throw a
 * NullPointerException that names the resource, so no partly filled binding is ever returned.
 * Three constructor parameters each fill two fields, so both names refer to the same widget.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.controls.DatePickerDropdownView;
import hu.meldalio.shopping.controls.DropdownView;
import hu.meldalio.shopping.controls.RadioGroupControl;
import hu.meldalio.shopping.views.BackgroundCardView;
import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.LoadingView;
import hu.meldalio.shopping.views.WarningView;
import hu.meldalio.shopping.views.parking.VehicleNameView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

public final class DetailFormBinding implements ViewBinding {
    public final BackgroundCardView card;
    public final ConstraintLayout root;
    public final LinearLayout infoContainer;
    public final TextView subtitle;
    public final ConstraintLayout body;
    public final BottomControlView bottomControl;
    public final LoadingView loading;
    public final RadioGroupControl secondRadioGroup;
    public final DropdownView dropdown;
    public final ConstraintLayout header;
    public final TextView label;
    public final DatePickerDropdownView datePicker;
    public final WarningView errorInfoLinear;
    public final RadioGroupControl radioGroup;
    public final BackgroundCardView secondCard;
    public final TextView footerText;
    public final VehicleNameView vehicleName;
    /** TicketOptionsCallback's names for loading, body and label, and the county note. */
    public final LoadingView loadingView;
    public final ConstraintLayout content;
    public final TextView endDateText;
    public final WarningView notification;

    /**
     * Parameters follow bind's argument order. Reordering only one side still compiles, because
     * many parameters share a type: constraintLayout2 and constraintLayout3, the three TextViews,
     * the two RadioGroupControls, the two BackgroundCardViews and the two WarningViews. Such a
     * swap silently exchanges views of the same type.
     */
    public DetailFormBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, BottomControlView bottomControlView, DropdownView dropdownView, TextView textView, DatePickerDropdownView datePickerDropdownView, WarningView warningView, RadioGroupControl radioGroupControl, RadioGroupControl radioGroupControl2, LoadingView loadingView, TextView textView2, BackgroundCardView backgroundCardView, LinearLayout linearLayout, VehicleNameView vehicleNameView, BackgroundCardView backgroundCardView2, TextView textView3, WarningView warningView2) {
        this.root = constraintLayout;
        this.header = constraintLayout2;
        this.body = constraintLayout3;
        this.bottomControl = bottomControlView;
        this.dropdown = dropdownView;
        this.label = textView;
        this.datePicker = datePickerDropdownView;
        this.errorInfoLinear = warningView;
        this.radioGroup = radioGroupControl;
        this.secondRadioGroup = radioGroupControl2;
        this.loading = loadingView;
        this.subtitle = textView2;
        this.card = backgroundCardView;
        this.infoContainer = linearLayout;
        this.vehicleName = vehicleNameView;
        this.secondCard = backgroundCardView2;
        this.footerText = textView3;
        this.loadingView = loadingView;
        this.content = constraintLayout3;
        this.endDateText = textView;
        this.notification = warningView2;
    }

    @Override // M0.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * The layout is inflated unattached, so a non-null parent only supplies layout parameters. The
     * view is then added by hand when asked. If attachToParent is true, parent must be non-null or
     * addView throws.
     */
    public static DetailFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.detail_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast requires the layout's root to be a ConstraintLayout. Each required call takes its
     * type from the matching constructor parameter, so a child of the wrong class fails here with
     * a ClassCastException. Arguments are evaluated left to right, so the first missing ID in this
     * list is the one reported.
     */
    public static DetailFormBinding bind(View rootView) {
        return new DetailFormBinding((ConstraintLayout) rootView, required(rootView, R.id.detailHeader), required(rootView, R.id.detailBody),
                required(rootView, R.id.detailBottomControl), required(rootView, R.id.detailDropdown), required(rootView, R.id.detailLabel),
                required(rootView, R.id.detailDatePicker), required(rootView, R.id.detailErrorInfo), required(rootView, R.id.detailRadioGroup),
                required(rootView, R.id.detailSecondRadioGroup), required(rootView, R.id.detailLoading), required(rootView, R.id.detailSubtitle),
                required(rootView, R.id.detailCard), required(rootView, R.id.detailInfoContainer), required(rootView, R.id.detailVehicleName),
                required(rootView, R.id.detailSecondCard), required(rootView, R.id.detailFooterText),
                required(rootView, R.id.detailNotification));
    }

    /**
     * Searches below rootView for id and returns the match as the type the caller expects. A null
     * result becomes a NullPointerException whose message holds the resource name. For example, an
     * absent label child gives a message ending in id/detailLabel.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}

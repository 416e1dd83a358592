/*
 * Holds the twenty views of a transport purchase form: dropdowns, a text input, a switch, a ticket
 * item, two bottom controls, icons, groups and a loading view. All of them are set by position in
 * the constructor, and a() returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import hu.meldalio.shopping.controls.DatePickerDropdownView;
import hu.meldalio.shopping.controls.DateTimePickerDropdownView;
import hu.meldalio.shopping.controls.SimpleDropdownView;
import hu.meldalio.shopping.controls.SwitchControlElement;
import hu.meldalio.shopping.controls.TextInputView;
import hu.meldalio.shopping.views.BackgroundCardView;
import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.LoadingView;
import hu.meldalio.shopping.views.transport.ProductPeriodDropdownView;
import hu.meldalio.shopping.views.transport.TransportTicketItemView;

public final class TransportFormBinding implements M0.a_2 {

    public final LoadingView loadingView;

    public final BackgroundCardView backgroundCard;

    public final TextView errorText;

    public final DatePickerDropdownView dateDropdown;

    public final BottomControlView bottomControl;

    public final TextView hintText;

    public final ImageView trailingIcon;

    public final SimpleDropdownView simpleDropdown;

    public final TransportTicketItemView ticketItem;

    public final ProductPeriodDropdownView periodDropdown;

    public final TextInputView textInput;

    public final Group optionsGroup;

    public final Group detailsGroup;

    public final ConstraintLayout root;

    public final FrameLayout frameContainer;

    public final SwitchControlElement switchControl;

    public final BottomControlView secondBottomControl;

    public final ImageView leadingIcon;

    public final DateTimePickerDropdownView dateTimeDropdown;

    public final ConstraintLayout formLayout;

    /**
     * Arguments are matched by position, not by name. appRating becomes leadingIcon and
     * productImage becomes trailingIcon, and both are ImageView, so swapping them compiles but
     * swaps the fields. Likewise, actionBuyfuelGasoline2t and buyFuel are both BottomControlView
     * and fill bottomControl and secondBottomControl, and stationTitle and inputText fill hintText
     * and errorText. actionBuyfuelGasoline5t fills ticketItem, and inputWithPlaceholder fills
     * dateDropdown.
     */
    public TransportFormBinding(ConstraintLayout root, SwitchControlElement fuelTypesControl, FrameLayout fuelControlLayout, ConstraintLayout baseContainer, Group detailsGroup, Group optionsGroup, TextInputView input, SimpleDropdownView inputWithButton, LoadingView loadingview, ImageView appRating, ImageView productImage, ProductPeriodDropdownView periodDropdown, BackgroundCardView contentCard, TextView stationTitle, BottomControlView actionBuyfuelGasoline2t, TransportTicketItemView actionBuyfuelGasoline5t, BottomControlView buyFuel, DateTimePickerDropdownView serviceDropdown, DatePickerDropdownView inputWithPlaceholder, TextView inputText) {
        this.root = root;
        this.switchControl = fuelTypesControl;
        this.frameContainer = fuelControlLayout;
        this.formLayout = baseContainer;
        this.textInput = input;
        this.simpleDropdown = inputWithButton;
        this.loadingView = loadingview;
        this.trailingIcon = productImage;
        this.periodDropdown = periodDropdown;
        this.backgroundCard = contentCard;
        this.hintText = stationTitle;
        this.bottomControl = actionBuyfuelGasoline2t;
        this.ticketItem = actionBuyfuelGasoline5t;
        this.secondBottomControl = buyFuel;
        this.dateTimeDropdown = serviceDropdown;
        this.dateDropdown = inputWithPlaceholder;
        this.errorText = inputText;
        this.optionsGroup = optionsGroup;
        this.detailsGroup = detailsGroup;
        // Each field is written exactly once, so assigning leadingIcon last has no effect on the
        // result.
        this.leadingIcon  = appRating;
    }

    @Override
    public final View a() {
        return root;
    }

}

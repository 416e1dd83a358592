/*
 * Holds the vehicle row's eight views, which its caller found and passed to the constructor. The
 * plate inputs (the country dropdown, its container and the plate number) and the ticket number
 * input all live in this one layout, with the toggle text and icon beside them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.controls.DropdownView;
import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.controls.TextInputView;

/**
 * Binding of a pay-by-plate or pay-by-ticket row (vehicle_input_2); VehicleInputView looks the
 * views up: the row's text and arrow, the plate country and number, the ticket number.
 */
public final class VehicleInput2Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final DropdownView countryCodeDropdown;
    public final LinearLayout countryCodeView;
    public final TextInputView plateNumberView;
    public final ImageView toggleIcon;
    public final SeparatorLine separatorLine;
    public final TextInputView ticketNumberView;
    public final TextView toggleText;

    /**
     * Arguments are stored unchecked, in the order they are declared. Swapping the two
     * TextInputView arguments would still compile, but the plate number and ticket number fields
     * would then hold each other's view.
     */
    public VehicleInput2Binding(LinearLayout rootView, DropdownView countryCodeDropdown, LinearLayout countryCodeView, TextInputView plateNumberView,
            ImageView toggleIcon, SeparatorLine separatorLine, TextInputView ticketNumberView, TextView toggleText) {
        this.rootView = rootView;
        this.countryCodeDropdown = countryCodeDropdown;
        this.countryCodeView = countryCodeView;
        this.plateNumberView = plateNumberView;
        this.toggleIcon = toggleIcon;
        this.separatorLine = separatorLine;
        this.ticketNumberView = ticketNumberView;
        this.toggleText = toggleText;
    }

    @Override
    public final View getRoot() {
        // Returns the LinearLayout root typed as a View.
        return this.rootView;
    }
}

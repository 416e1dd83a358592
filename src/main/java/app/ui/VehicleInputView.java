/*
 * Input row for a vehicle, built from one inflated layout that is bound by hand. It holds a
 * country-code dropdown, plate and ticket number fields, a toggle icon and text, and a separator
 * line. The constructor looks up each child by ID, builds the binding, sets the default country
 * code and fills the dropdown; if any child is missing it throws with that child's resource name.
 * refreshCountries must run after every country code change so the dropdown's selection and label
 * follow countryCode, which setCountryCode does. Text listeners are wrapped so callers receive
 * strings. select, deselect, show and hide change only the toggle arrow and the separator line.
 */
package app.ui;

import app.countries.CountryCodes;
import app.databinding.VehicleInput2Binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.DropdownView;
import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.controls.TextInputView;
import hu.meldalio.shopping.models.Country;

import java.util.List;

public final class VehicleInputView extends LinearLayout implements IndicatorView, Selectable {

    /**
     * Built once in the constructor; every getter and setter reaches the children through it.
     */
    public final VehicleInput2Binding binding;

    /**
     * Set to H by the constructor; refreshCountries looks it up among the available countries.
     */
    public String countryCode;

    /**
     * Only stored by setCountryCodeChangeListener within this class.
     */
    public V4.l_2 countryCodeListener;

    public VehicleInputView(Context context) {
        super(context, null, 0);
        // The layout is inflated with attachToRoot false and then added explicitly, so the
        // inflated root becomes this layout's only added child.
        View inflate = com.bumptech.glide.d_2.m(context).inflate(R.layout.vehicle_input_2, this, false);
        addView(inflate);
        // A row of the pay page's radio group, as wide as the group, and so are its fields.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // i always holds the ID of the child looked up last, so the exception below names the
        // first missing one.
        int i = R.id.country_code_dropdown;
        DropdownView dropdownView = (DropdownView) v5.d_2.f(inflate, R.id.country_code_dropdown);
        if (dropdownView != null) {
            i = R.id.country_code_view;
            LinearLayout linearLayout = (LinearLayout) v5.d_2.f(inflate, R.id.country_code_view);
            if (linearLayout != null) {
                i = R.id.plate_number_view;
                TextInputView textInputView = (TextInputView) v5.d_2.f(inflate, R.id.plate_number_view);
                if (textInputView != null) {
                    i = R.id.toggle_icon;
                    ImageView imageView = (ImageView) v5.d_2.f(inflate, R.id.toggle_icon);
                    if (imageView != null) {
                        i = R.id.toggle_view;
                        if (((LinearLayout) v5.d_2.f(inflate, R.id.toggle_view)) != null) {
                            i = R.id.separator_line;
                            SeparatorLine separatorLine = (SeparatorLine) v5.d_2.f(inflate, R.id.separator_line);
                            if (separatorLine != null) {
                                i = R.id.ticket_number_view;
                                TextInputView textInputView2 = (TextInputView) v5.d_2.f(inflate, R.id.ticket_number_view);
                                if (textInputView2 != null) {
                                    i = R.id.toggle_text;
                                    TextView textView = (TextView) v5.d_2.f(inflate, R.id.toggle_text);
                                    if (textView != null) {
                                        this.binding = new VehicleInput2Binding((LinearLayout) inflate, dropdownView, linearLayout, textInputView, imageView, separatorLine, textInputView2, textView);
                                        this.countryCode = "H";
                                        refreshCountries();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into a readable
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void refreshCountries() {
        Context context = getContext();
        List countriesAvailable = CountryCodes.getCountries(context);
        int size = countriesAvailable.size();
        // Position of the current country code, or -1 when it is not listed
        int index = 0;
        int position = 0;
        while (true) {
            if (position >= size) {
                index = -1;
                break;
            }
            Object obj = countriesAvailable.get(position);
            position++;
            if (kotlin.jvm.internal.Intrinsics.areEqual(((Country) obj).getCode(), this.countryCode)) {
                break;
            }
            index++;
        }
        // An unlisted code falls back to the first country at index 0.
        int max = Math.max(index, 0);
        VehicleInput2Binding vehicleInput2Binding = this.binding;
        DropdownView dropdownView = vehicleInput2Binding.countryCodeDropdown;
        CountrySelectedListener selectionListener = new CountrySelectedListener(this);
        
        // Each refresh refills the dropdown and attaches a new CountrySelectedListener that holds
        // this view.
        dropdownView.setItems(countriesAvailable, Integer.valueOf(max), Boolean.FALSE, selectionListener);
        DropdownView textView = this.binding.countryCodeDropdown.getTextView();
        // getOrNull returns null for an empty list, so the label becomes null instead of throwing.
        Country country = (Country) kotlin.collections.CollectionsKt.getOrNull(countriesAvailable, max);
        textView.setText(country != null ? country.getCode() : null);
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getPlateNumber() {
        String text = this.binding.plateNumberView.getText();
        // A null field text comes back as the empty string, so callers never get null.
        return text == null ? "" : text;
    }

    public final String getTicketNumber() {
        String text = this.binding.ticketNumberView.getText();
        return text == null ? "" : text;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        // Refreshing keeps the dropdown's selection and label in step with the new code.
        refreshCountries();
    }

    public final void setCountryCodeChangeListener(V4.l_2 listener) {
        this.countryCodeListener = listener;
    }

    public final void setPlateNumber(String plateNumber) {
        this.binding.plateNumberView.setText(plateNumber);
    }

    public final void setPlateNumberChangeListener(V4.l_2 listener) {
        // The caller's listener receives the plate text as a String, or null, through
        // TextChangeAdapter.
        this.binding.plateNumberView.addOnTextChangedListener(new TextChangeAdapter(listener, 0));
    }

    public final void setTicketNumber(String ticketNumber) {
        this.binding.ticketNumberView.setText(ticketNumber);
    }

    public final void setTicketNumberChangeListener(V4.l_2 listener) {
        this.binding.ticketNumberView.addOnTextChangedListener(new TextChangeAdapter(listener, 1));
    }

    @Override
    public final void select() {
        this.binding.toggleIcon.setImageDrawable(getContext().getDrawable(R.drawable.ic_arrow_up));
    }

    @Override
    public final void show() {
        this.binding.separatorLine.setVisibility(0);
    }

    @Override
    public final void deselect() {
        this.binding.toggleIcon.setImageDrawable(getContext().getDrawable(R.drawable.ic_arrow_down));
    }

    @Override
    public final void hide() {
        // 8 is GONE, so the separator's space collapses, unlike the INVISIBLE used by
        // TransactionView and ZoneView.
        this.binding.separatorLine.setVisibility(8);
    }

    public final void setText(String text) {
        this.binding.toggleText.setText(text);
    }

    public final void hideTicketNumber() {
        // Nothing in this class makes the ticket field visible again.
        this.binding.ticketNumberView.setVisibility(8);
    }

    public final void hideCountryCodeView() {
        this.binding.countryCodeView.setVisibility(8);
    }

    public final void setChecked(boolean checked) {
        // true shows the up arrow through select, and false shows the down arrow through deselect.
        if (checked) {
            select();
        } else {
            deselect();
        }
    }
}

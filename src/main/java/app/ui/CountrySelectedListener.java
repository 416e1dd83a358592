package app.ui;

import hu.meldalio.shopping.models.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A plate country chosen in VehicleInputView's dropdown (moved out of the merged
 * app/gambling/ui/ActionDispatcher's kind 3): the view keeps its code and tells its listener.
 */
public final class CountrySelectedListener implements Function2<Country, Integer, Unit> {
    public final VehicleInputView owner;

    public CountrySelectedListener(VehicleInputView owner) {
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Country country, Integer position) {
        String code;
        if (country != null && (code = country.getCode()) != null) {
            VehicleInputView vehicleInputView = this.owner;
            vehicleInputView.countryCode = code;
            vehicleInputView.binding.countryCodeDropdown.getTextView().setText(code);
            V4.l_2 codeListener = vehicleInputView.countryCodeListener;
            if (codeListener != null) {
                codeListener.g(code);
            }
        }
        return Unit.INSTANCE;
    }
}

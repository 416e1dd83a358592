package app.countries;

import hu.meldalio.shopping.models.Country;

import java.text.Collator;
import java.util.Comparator;

/**
 * The order of the plate country list (CountryCodes.getCountries, written from its caller): by the
 * country's name as the locale sorts words.
 */
public final class GeneralRepository implements Comparator<Country> {
    private final Collator collator = Collator.getInstance();

    @Override
    public int compare(Country first, Country second) {
        return collator.compare(first.getName(), second.getName());
    }
}

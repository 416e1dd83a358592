/*
 * Two currencies, each tied to a string resource id that getStringResource returns for display;
 * getEntries gives the constants as an entries list built once when the enum loads.
 */
package hu.meldalio.shopping.models.gambling;

import hu.meldalio.shopping.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CurrencyType {
    Ft(R.string.gambling_currency_ft),
    Euro(R.string.gambling_currency_euro);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int stringResource;

    CurrencyType(int i) {
        this.stringResource = i;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getStringResource() {
        return this.stringResource;
    }
}

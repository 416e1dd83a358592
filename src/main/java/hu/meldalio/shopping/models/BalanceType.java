/*
 * Two balance kinds that Gson maps to and from the lowercase JSON strings "mcom" and "telco"
 * through their SerializedName annotations.
 */
package hu.meldalio.shopping.models;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BalanceType {
    @SerializedName("mcom")
    MCOM,
    @SerializedName("telco")
    TELCO;

    private static final EnumEntries<BalanceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BalanceType> getEntries() {
        return $ENTRIES;
    }
}

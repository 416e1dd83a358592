package hu.meldalio.shopping.models;

import serialization.JsonKey;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BalanceType {
    /**
     * The JsonKey strings are the serialized names, so renaming a constant leaves its wire form
     * unchanged.
     */
    @JsonKey("mcom")
    MCOM,
    @JsonKey("telco")
    TELCO;

    private static final EnumEntries<BalanceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BalanceType> getEntries() {
        return $ENTRIES;
    }
}

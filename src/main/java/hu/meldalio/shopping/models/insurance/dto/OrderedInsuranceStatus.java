/*
 * Three states of an ordered insurance, with getEntries returning a list built once from values()
 * at class load.
 */
package hu.meldalio.shopping.models.insurance.dto;

import enums.a_2;

import org.jetbrains.annotations.NotNull;

public enum OrderedInsuranceStatus {
    ACTIVE, CANCELLED, TERMINATED;

    @NotNull
    public static P4.a_2 getEntries() {
        return entries;
    }

    private static final P4.a_2 entries = a_2.a(values());

}

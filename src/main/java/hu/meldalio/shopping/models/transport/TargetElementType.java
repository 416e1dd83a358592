/*
 * Partner and product target kinds carrying no data; getEntries returns a list built once from
 * values().
 */
package hu.meldalio.shopping.models.transport;

import enums.a_2;

import org.jetbrains.annotations.NotNull;

public enum TargetElementType {
    PARTNER, PRODUCT;

    @NotNull
    public static P4.a_2 getEntries() {
        return entries;
    }

    private static final P4.a_2 entries = a_2.a(values());

}

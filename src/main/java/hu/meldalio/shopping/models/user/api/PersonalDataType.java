/*
 * Whether personal data belongs to an individual or an organization; getEntries returns a list
 * built once from values().
 */
package hu.meldalio.shopping.models.user.api;

import enums.a_2;

import org.jetbrains.annotations.NotNull;

public enum PersonalDataType {
    INDIVIDUAL,
    ORGANIZATION;

    @NotNull
    public static P4.a_2 getEntries() {
        return entries;
    }

    private static final P4.a_2 entries = a_2.a(values());

}

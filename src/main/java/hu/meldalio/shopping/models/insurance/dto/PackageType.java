/*
 * Two package kinds, individual and family, each holding a drawable id that getIcon returns;
 * getEntries gives a list built once from values() when the class loads.
 */
package hu.meldalio.shopping.models.insurance.dto;

import androidx.annotation.DrawableRes;

import hu.meldalio.shopping.R;

import enums.a_2;

import org.jetbrains.annotations.NotNull;

public enum PackageType {
    INDIVIDUAL(R.drawable.ic_insurance_package_individual), FAMILY(R.drawable.ic_insurance_package_family);

    private final int icon;

    PackageType(@DrawableRes int icon) {
        this.icon = icon;
    }

    public final int getIcon() {
        return icon;
    }

    @NotNull
    public static P4.a_2 getEntries() {
        return entries;
    }

    private static final P4.a_2 entries = a_2.a(values());

}

/*
 * Five add-on options, each tied to a drawable resource id that getIcon returns. getEntries hands
 * out one list, built once at class load by passing values() to a_2.a, so every caller shares that
 * object instead of getting a fresh array per call.
 */
package hu.meldalio.shopping.models.insurance.dto;

import androidx.annotation.DrawableRes;

import hu.meldalio.shopping.R;

import enums.a_2;

import org.jetbrains.annotations.NotNull;

public enum AdditionalType {
    WORLD_PASS(R.drawable.ic_insurance_additional_world),
    MOTOR_PLUS(R.drawable.ic_insurance_additional_motor),
    FLIGHT_PLUS(R.drawable.ic_insurance_additional_flight),
    WINTER_PLUS(R.drawable.ic_insurance_additional_winter),
    SPORT_PLUS(R.drawable.ic_insurance_additional_sport);

    private final int icon;

    AdditionalType(@DrawableRes int icon) {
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

/*
 * Four insurance features, each fixing a drawable id, a title and a description string resource,
 * and an int size. The constructor sets all four and plain getters read them back with no other
 * logic. getEntries returns one list built at class load from values() by a_2.a.
 */
package hu.meldalio.shopping.models.insurance.dto;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import hu.meldalio.shopping.R;

import enums.a_2;

import org.jetbrains.annotations.NotNull;

public enum InsuranceFeatureType {
    HEALTH(R.drawable.ic_insurance_feature_health, R.string.insurance_type_title_1, R.string.insurance_type_desc_1, 32),
    LUGGAGE(R.drawable.ic_insurance_feature_luggage, R.string.insurance_type_title_2, R.string.insurance_type_desc_2, 28),
    FLIGHT(R.drawable.ic_insurance_feature_flight, R.string.insurance_type_title_3, R.string.insurance_type_desc_3, 28),
    CAR_ASSISTANCE(R.drawable.ic_insurance_feature_car, R.string.insurance_type_title_4, R.string.insurance_type_desc_4, 28);

    private final int icon;
    private final int title;
    private final int desc;
    /**
     * Plain number with no resource annotation, unlike the other three fields; HEALTH sets 32 and
     * every other constant sets 28.
     */
    private final int size;

    InsuranceFeatureType(
            @DrawableRes int icon, @StringRes int title, @StringRes int desc, int size) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
        this.size = size;
    }

    public final int getIcon() {
        return icon;
    }

    public final int getTitle() {
        return title;
    }

    public final int getDesc() {
        return desc;
    }

    public final int getSize() {
        return size;
    }

    @NotNull
    public static P4.a_2 getEntries() {
        return entries;
    }

    private static final P4.a_2 entries = a_2.a(values());

}

/*
 * Holds tables that map enum ordinals to small case numbers. In the vignette type table DAY maps
 * to 1 and MONTH to 2; in the vehicle category table CAR8 maps to 1; every other constant maps to
 * 0.
 */
package app.highway.ticket;

import hu.meldalio.shopping.models.VehicleCategory;
import hu.meldalio.shopping.models.VignetteType;

public abstract class VignetteSwitchMaps {
    public static final int[] $SwitchMap$hu$telekom$shopping$models$VignetteType;
    public static final int[] $SwitchMap$hu$telekom$shopping$models$VehicleCategory;

    static {
        int[] vignetteTypes = new int[VignetteType.values().length];
        // Each store is wrapped so that a constant missing from the enum at run time causes a
        // NoSuchFieldError, which is ignored; that slot stays 0 and the class still loads.
        try {
            vignetteTypes[VignetteType.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            vignetteTypes[VignetteType.MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$hu$telekom$shopping$models$VignetteType = vignetteTypes;
        int[] vehicleCategories = new int[VehicleCategory.values().length];
        try {
            vehicleCategories[VehicleCategory.CAR8.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$hu$telekom$shopping$models$VehicleCategory = vehicleCategories;
    }
}

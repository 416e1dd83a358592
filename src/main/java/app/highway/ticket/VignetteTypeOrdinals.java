/*
 * Builds, once at class initialization, a table from VignetteType ordinal to a small case number
 * used by switches over the type; the ticket options callback reads it to work out the end date.
 */
package app.highway.ticket;

import hu.meldalio.shopping.models.VignetteType;

// Maps VignetteType ordinals to the case indices used by switches over the type.
public abstract class VignetteTypeOrdinals
{
    public static final int[] $SwitchMap$hu$telekom$shopping$models$VignetteType;

    static {
        // The table is sized by the enum's value count, so every ordinal has a slot and any
        // constant left out keeps the default 0.
        int[] mapping = new int[VignetteType.values().length];
        try {
            mapping[VignetteType.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VignetteType.MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VignetteType.WEEK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$hu$telekom$shopping$models$VignetteType = mapping;
    }
}

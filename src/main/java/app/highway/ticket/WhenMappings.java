/*
 * Builds two lookup tables when the class loads, one for VignetteType and one for VehicleCategory.
 * Each table is indexed by a constant's ordinal and holds a small case number counting up from 1.
 * Switch statements use these numbers; for example, TicketPurchaseCallback switches on the
 * VignetteType table. Any constant that is not listed keeps 0, which matches no case.
 */
package app.highway.ticket;

import hu.meldalio.shopping.models.VehicleCategory;
import hu.meldalio.shopping.models.VignetteType;

// Maps enum ordinals to the case numbers used by switch statements.
public abstract class WhenMappings {
    /**
     * Case numbers 1–23 for the VignetteType constants, in the order assigned below.
     */
    public static final int[] $SwitchMap$hu$telekom$shopping$models$VignetteType;
    public static final int[] $SwitchMap$hu$telekom$shopping$models$VehicleCategory;

    static {
        // Sized from values(), so every ordinal of the enum at run time is a valid index.
        int[] is = new int[VignetteType.values().length];
        // Each assignment sits in its own try, so a constant missing at run time
        // (NoSuchFieldError) skips only that entry and leaves its slot at 0.
        try {
            // DAY maps to 1, so a DAY vignette takes case 1 in TicketPurchaseCallback's message
            // switch.
            is[VignetteType.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // YEAR and the types after it get 4–23, which that switch has no case for, so they
            // fall to its date-based fallback message.
            is[VignetteType.YEAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.YEAR_11.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.YEAR_12.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.YEAR_13.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.YEAR_14.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.YEAR_15.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.YEAR_16.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.YEAR_17.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.YEAR_18.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.YEAR_19.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.YEAR_20.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.YEAR_21.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.YEAR_22.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.YEAR_23.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.YEAR_24.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.YEAR_25.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.YEAR_26.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.YEAR_27.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.YEAR_28.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[VignetteType.YEAR_29.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        // The filled table is assigned only after all entries are set.
        $SwitchMap$hu$telekom$shopping$models$VignetteType = is;
        // The same scheme for VehicleCategory, with case numbers 1–7.
        int[] is1 = new int[VehicleCategory.values().length];
        try {
            is1[VehicleCategory.CAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[VehicleCategory.CAR8.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[VehicleCategory.TRAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[VehicleCategory.VAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[VehicleCategory.BUS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[VehicleCategory.TRUCK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[VehicleCategory.MOTOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // As with the first table, the array is published only once complete.
        $SwitchMap$hu$telekom$shopping$models$VehicleCategory = is1;
    }
}

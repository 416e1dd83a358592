/*
 * Table indexed by ValidityEndType ordinal that gives SYSDATE case number 1 and END_OF_DAY case
 * number 2 for switch statements. Other slots stay 0, and a constant absent at run time is skipped
 * by catching NoSuchFieldError.
 */
package app.transport.tickets;

import hu.meldalio.shopping.models.transport.ValidityInfo;

public abstract class ValidityEndTypeSwitchMap {
    public static final int[] $SwitchMap$hu$telekom$shopping$models$transport$ValidityInfo$ValidityEndType;

    static {
        int[] mapping = new int[ValidityInfo.ValidityEndType.values().length];
        try {
            mapping[ValidityInfo.ValidityEndType.SYSDATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ValidityInfo.ValidityEndType.END_OF_DAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$hu$telekom$shopping$models$transport$ValidityInfo$ValidityEndType = mapping;
    }
}

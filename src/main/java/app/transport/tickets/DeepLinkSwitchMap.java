/*
 * Builds a table indexed by TicketsDeepLink ordinal that gives each listed constant a case number
 * from 1 to 4, so code can switch on these numbers. Any slot not filled stays 0. A constant
 * missing at run time raises NoSuchFieldError, which is caught so the remaining entries are still
 * filled.
 */
package app.transport.tickets;

import hu.meldalio.shopping.models.TicketsDeepLink;

public abstract class DeepLinkSwitchMap {
    public static final int[] $SwitchMap$hu$telekom$shopping$models$TicketsDeepLink;

    static {
        int[] mapping = new int[TicketsDeepLink.values().length];
        try {
            mapping[TicketsDeepLink.NEW_TICKET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TicketsDeepLink.VALIDATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TicketsDeepLink.SUBWAY_BOARDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TicketsDeepLink.SHOW_TICKET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$hu$telekom$shopping$models$TicketsDeepLink = mapping;
    }
}

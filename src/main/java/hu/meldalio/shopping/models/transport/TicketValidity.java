/*
 * Five ticket validity states, each carrying the string resource id of its title, which
 * getStringRes returns; getEntries gives a list built once from values().
 */
package hu.meldalio.shopping.models.transport;

import hu.meldalio.shopping.R;

import enums.a_2;

import org.jetbrains.annotations.NotNull;

public enum TicketValidity {
    /**
     * Invalid tickets show the expired title, so no separate invalid string is used.
     */
    INVALID(R.string.ticket_validity_expired_title),
    VALID(R.string.ticket_validity_valid_title),
    FUTURE_VALID(R.string.ticket_validity_future_valid_title),
    START_ON_VALIDATION(R.string.ticket_validity_start_on_validation_title),
    SUSPENDED(R.string.ticket_validity_suspended_title);

    private final int stringRes;

    TicketValidity(int stringRes) {
        this.stringRes = stringRes;
    }

    public final int getStringRes() {
        return stringRes;
    }

    @NotNull
    public static P4.a_2 getEntries() {
        return entries;
    }

    private static final P4.a_2 entries = a_2.a(values());

}

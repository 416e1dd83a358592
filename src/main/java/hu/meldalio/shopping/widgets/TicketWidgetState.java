package hu.meldalio.shopping.widgets;

import hu.meldalio.shopping.models.TicketWidgetData;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

/**
 * What the ticket widgets last showed and when; AppPrefs stores it by Java serialization.
 */
public final class TicketWidgetState implements Serializable {
    public TicketWidgetData ticketWidgetData;
    public LocalDateTime lastUpdated;

    public TicketWidgetState(TicketWidgetData ticketWidgetData, LocalDateTime lastUpdated) {
        this.ticketWidgetData = ticketWidgetData;
        this.lastUpdated = lastUpdated;
    }
}

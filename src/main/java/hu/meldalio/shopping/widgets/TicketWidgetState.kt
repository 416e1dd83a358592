package hu.meldalio.shopping.widgets

import hu.meldalio.shopping.models.TicketWidgetData
import java.io.Serializable
import org.joda.time.LocalDateTime

/**
 * What the ticket widgets were last given and when. AppPrefs stores it serialized, so every field
 * must stay Serializable.
 */
data class TicketWidgetState(
    @JvmField var ticketWidgetData: TicketWidgetData?,
    @JvmField var lastUpdated: LocalDateTime?
) : Serializable

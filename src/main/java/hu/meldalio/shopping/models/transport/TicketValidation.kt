package hu.meldalio.shopping.models.transport

import org.joda.time.LocalDateTime

/**
 * The default dateTime is computed at construction, and copy() keeps the existing value.
 */
data class TicketValidation(
        val purchaseId: String,
        val code: String,
        // Defaults to the current local time, formatted as text
        val dateTime: String = LocalDateTime().toString()
)

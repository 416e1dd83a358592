/*
 * Immutable event carrying an optional title and detail, both nullable.
 */
package hu.meldalio.shopping.events

data class MaintenanceEvent(val title: String?, val detail: String?)

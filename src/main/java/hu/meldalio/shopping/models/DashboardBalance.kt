/*
 * Balance total with flags for a warning and for showing details.
 */
package hu.meldalio.shopping.models

data class DashboardBalance(
    val total: Long,
    val warn: Boolean,
    val showDetails: Boolean
)

/*
 * Optional start and end dates with a notification text, all nullable.
 */
package hu.meldalio.shopping.models

import java.util.Date

data class CountyPeriod(
    val start: Date?,
    val end: Date?,
    val notification: String?
)

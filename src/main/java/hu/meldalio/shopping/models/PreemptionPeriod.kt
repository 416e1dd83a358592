/*
 * Holds the optional start and end dates of a preemption period.
 */
package hu.meldalio.shopping.models

import java.util.Date

data class PreemptionPeriod(val start: Date?, val end: Date?)

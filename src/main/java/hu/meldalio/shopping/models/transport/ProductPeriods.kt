/*
 * Groups a list of product periods under one end-of-period date and implements
 * java.io.Serializable.
 */
package hu.meldalio.shopping.models.transport

import java.io.Serializable
import java.util.Date

data class ProductPeriods(val endOfPeriod: Date,
                          val periods: List<ProductPeriod>): Serializable

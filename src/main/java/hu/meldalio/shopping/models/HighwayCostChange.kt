/*
 * Pairs a starting date with a list of Vignette entries, with no logic of its own.
 */
package hu.meldalio.shopping.models

import java.util.Date

data class HighwayCostChange(
    val from : Date,
    val highwayVignettes : List<Vignette>
)

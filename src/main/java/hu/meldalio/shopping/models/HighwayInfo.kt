/*
 * Bundles optional periods, vignettes and a cost change, and any of them may be null.
 */
package hu.meldalio.shopping.models

data class HighwayInfo(
    val preemptionPeriod : PreemptionPeriod?,
    val countyPeriod : CountyPeriod?,
    val highwayVignettes : List<Vignette>?,
    val costChange : HighwayCostChange?)

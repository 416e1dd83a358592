/*
 * Groups all lines with the favourite and closest station lists.
 */
package hu.meldalio.shopping.models.transport

data class UndergroundLines(
    val lines: List<UndergroundLine>,
    val favouriteStations: List<UndergroundStation>,
    val closestStations: List<UndergroundStation>
)

package hu.meldalio.shopping.repositories

import hu.meldalio.shopping.models.transport.UndergroundLine

/**
 * The underground lines as the screens take them: missing lines are left out, and every station
 * whose id is among the favourite station ids is marked favourite. The stations are marked in
 * place, on the objects of the response.
 */
class UndergroundLineMapWrapper(
    lines: List<UndergroundLine?>?,
    favouriteStations: Set<String>
) : List<UndergroundLine> by lines.orEmpty().filterNotNull().onEach({ line ->
    line.stations.forEach { station -> station.favourite = station.id in favouriteStations }
})

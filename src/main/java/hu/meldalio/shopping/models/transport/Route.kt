/*
 * Pairs a line id with its departure and arrival stations.
 */
package hu.meldalio.shopping.models.transport

data class Route(
        val lineId: String,
        val departure: TransportStation,
        val arrival: TransportStation
)

/*
 * Identifies a station by id and pairs it with its name.
 */
package hu.meldalio.shopping.models.transport

data class TransportStation(
        val transportStationId: String,
        val name: String
)

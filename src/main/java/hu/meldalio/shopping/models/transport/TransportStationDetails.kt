/*
 * Holds one station's place and status on a transport line; toStation keeps only the station id
 * and name.
 */
package hu.meldalio.shopping.models.transport

data class TransportStationDetails(
    val transportStationId: String,
    val name: String,
    val status: TransportLineStatus,
    val transportLineStationId: String,
    val transportLineId: String,
    val stationSequence: Int,
    val extraTicketNeeded: Boolean
) {
    fun toStation() = TransportStation(
        transportStationId, name
    )
}

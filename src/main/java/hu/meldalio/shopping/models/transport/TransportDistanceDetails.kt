/*
 * Holds line and station ids and names, and is Serializable; route builds display text from the
 * two station names.
 */
package hu.meldalio.shopping.models.transport

import java.io.Serializable

data class TransportDistanceDetails(
        val transportLineId: String,
        val departureTransportStationId: String,
        val arrivalTransportStationId: String,
        val combined: Boolean,
        val transportLineName: String,
        val departureStationName: String?,
        val arrivalStationName: String?) : Serializable {
    val route: String?
        get() {
            // Yields null unless both names are set, e.g. "A" and "B" give "A - B".
            if (departureStationName == null) return null
            if (arrivalStationName == null) return null
            return "$departureStationName - $arrivalStationName"
        }
}

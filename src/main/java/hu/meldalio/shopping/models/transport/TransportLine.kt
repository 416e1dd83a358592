/*
 * Holds a transport line's ids, status and end station names; icon picks a drawable resource from
 * substrings found in the name.
 */
package hu.meldalio.shopping.models.transport

import hu.meldalio.shopping.R

data class TransportLine(
        val transportLineId: String,
        val name: String,
        val providerId: String,
        val status: TransportLineStatus,
        val firstStationName: String,
        val lastStationName: String
) {
    val icon: Int?
        get() {
            // Checks run top to bottom and the first substring found wins, e.g. "H5 H7" yields the
            // train icon; no match gives null.
            if (name.contains("H5")) return R.drawable.ic_line_train
            if (name.contains("H6")) return R.drawable.ic_line_rails
            if (name.contains("H7")) return R.drawable.ic_line_bus
            if (name.contains("H8")) return R.drawable.ic_line_tram
            if (name.contains("H9")) return R.drawable.ic_line_tram
            if (name.contains("H89")) return R.drawable.ic_line_tram
            return null
        }
}

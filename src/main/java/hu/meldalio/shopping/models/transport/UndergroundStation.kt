/*
 * Describes one underground station and the lines serving it, and picks an icon from those lines.
 */
package hu.meldalio.shopping.models.transport

import hu.meldalio.shopping.R

data class UndergroundStation(
        val name: String,
        val number: Int,
        val code: String,
        val gpsCoord: GpsCoord,
        val lines: List<String>,
) {
    val id: String get() = code
    /**
     * As a body property it is left out of equals, hashCode, toString and copy, so a copy starts
     * at false.
     */
    var favourite = false

    // Icon is chosen by the sorted line names joined together, e.g. "M1M2M3"
    fun getIcon() = when(lines.sorted().joinToString("")) {
        "M1" -> R.drawable.icon_m1_100
        "M2" -> R.drawable.icon_m2_100
        "M3" -> R.drawable.icon_m3_100
        "M4" -> R.drawable.icon_m4_100
        "M1M2M3" -> R.drawable.icon_m1m2m3_100
        "M2M4" -> R.drawable.icon_m2m4_100
        "M3M4" -> R.drawable.icon_m3m4_100
        else -> null
    }
}

/*
 * Describes one underground line by its name, end stations and stations, and maps the line name to
 * a drawable icon and a content description.
 */
package hu.meldalio.shopping.models.transport

import hu.meldalio.shopping.R
import hu.meldalio.shopping.models.ContentDescription

data class UndergroundLine(
    val line: String,
    val firstStationName: String,
    val lastStationName: String,
    val stations: List<UndergroundStation>
){
    /**
     * Only the exact names M1 to M4 match, and any other name yields null.
     */
    fun getIcon(): Int? = when(line) {
        "M1" -> R.drawable.icon_m1_100
        "M2" -> R.drawable.icon_m2_100
        "M3" -> R.drawable.icon_m3_100
        "M4" -> R.drawable.icon_m4_100
        else -> null
    }

    fun getContentDescription(): ContentDescription? = when(line) {
        "M1" -> ContentDescription.SUBWAY_LINE_1
        "M2" -> ContentDescription.SUBWAY_LINE_2
        "M3" -> ContentDescription.SUBWAY_LINE_3
        "M4" -> ContentDescription.SUBWAY_LINE_4
        else -> null
    }
}

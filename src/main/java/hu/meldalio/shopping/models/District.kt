/*
 * Named district with a center point, usable as a parking search result.
 */
package hu.meldalio.shopping.models

data class District(
    val name: String,
    val center: LatLong
) : ParkingSearchResult

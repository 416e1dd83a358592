package hu.meldalio.shopping.models

/**
 * A named city with a list of LatLong bounds, usable wherever a ParkingSearchResult is expected.
 */
data class City(
    val name: String,
    val bounds: List<LatLong>
) : ParkingSearchResult

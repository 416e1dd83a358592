/*
 * Latitude and longitude stored as doubles.
 */
package hu.meldalio.shopping.models.transport

data class GpsCoord(
        val lat: Double,
        val long: Double
)

package hu.meldalio.shopping.models.transport

import hu.meldalio.shopping.models.VehicleCategory

/**
 * Jármű adatai a kéréshez
 */
data class VehicleRequest(
        val licensePlateNumber: String,
        val countryCode: String,
        val category: VehicleCategory
)

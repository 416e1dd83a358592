/*
 * Groups vehicle category, vignette type, cost and trxFee, each one nullable.
 */
package hu.meldalio.shopping.models

data class Vignette(
    val vehicleCategory: VehicleCategory?,
    val vignetteType: VignetteType?,
    val cost: Int?,
    val trxFee: Int?
)

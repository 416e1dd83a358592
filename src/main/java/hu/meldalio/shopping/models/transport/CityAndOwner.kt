/*
 * City id and name together with the ProductOwner entries listed for it.
 */
package hu.meldalio.shopping.models.transport

data class CityAndOwner(
        val cityId: String,
        val cityName: String,
        val productOwners: List<ProductOwner>
)

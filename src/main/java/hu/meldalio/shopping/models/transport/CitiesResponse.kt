/*
 * Response body wrapping the list of CityAndOwner entries.
 */
package hu.meldalio.shopping.models.transport

data class CitiesResponse(val cities: List<CityAndOwner>)

/*
 * Groups the service, info and banner lists in one response.
 */
package hu.meldalio.shopping.models

data class DashboardResponse(
    val services: List<Service>,
    val info: List<DashboardInfo>,
    val banners: List<Banner>
)

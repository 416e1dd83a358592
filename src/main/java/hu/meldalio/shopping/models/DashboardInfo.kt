/*
 * Optional service, row number, info text and its type, all nullable.
 */
package hu.meldalio.shopping.models

data class DashboardInfo(
    val service: String?,
    val rowNum: Int?,
    val info: String?,
    val infoType: InfoType?
)

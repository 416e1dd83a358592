/*
 * View options parsed from JSON, with every field nullable so that any key may be absent.
 */
package hu.meldalio.shopping.models.transport

data class FacadeElementViewData(
        val showValidityEnd: Boolean?,
        val showFavoriteSubway: Boolean?,
        val distanceInfoHu: String?,
        val distanceInfoEn: String?
)

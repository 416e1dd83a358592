package hu.meldalio.shopping.widgets

import hu.meldalio.shopping.models.ParkingWidgetData
import java.io.Serializable
import org.joda.time.LocalDateTime

/**
 * What the parking widgets were last given and when. AppPrefs stores it serialized, so every
 * field must stay Serializable.
 */
class ParkingWidgetState(widgetData: ParkingWidgetData?, timestamp: LocalDateTime?) : Serializable {
    @JvmField
    var parkingWidgetData: ParkingWidgetData? = widgetData

    @JvmField
    var lastUpdated: LocalDateTime? = timestamp

    override fun toString(): String =
        "ParkingWidgetState(parkingWidgetData=$parkingWidgetData, lastUpdated=$lastUpdated)"
}

package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

/**
 * The device's location for the subway page: requestLocation asks each enabled provider for
 * updates, every fix goes to onLocation, until stopLocationUpdates. The caller checks the
 * permission first.
 */
class LocationHelper(context: Context, private val onLocation: (Location) -> Unit) {
    val systemLocationManager = lazy {
        context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private val listener = LocationListener { onLocation(it) }

    @SuppressLint("MissingPermission")
    fun requestLocation() {
        systemLocationManager.value.getProviders(true).forEach {
            systemLocationManager.value.requestLocationUpdates(it, 10_000L, 50f, listener, Looper.getMainLooper())
        }
    }

    fun stopLocationUpdates() {
        systemLocationManager.value.removeUpdates(listener)
    }
}

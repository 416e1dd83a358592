package location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat

/**
 * The device's position from Android's location service (each enabled provider). The first fix,
 * the last known one or the first update, goes to callback; later updates to onLocationChanged.
 * Nothing is asked without the fine-location permission.
 */
class ConnectionTracker(private val context: Context, private val callback: (Location) -> Any?) {
    var currentLocation: Location? = null
    var onLocationChanged: ((Location) -> Any?)? = null

    private val locationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val listener = LocationListener { update(it) }

    @SuppressLint("MissingPermission")
    fun checkRequest() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val providers = locationManager.getProviders(true)
        providers.mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { update(it) }
        for (provider in providers) {
            locationManager.requestLocationUpdates(provider, 5000L, 5f, listener, Looper.getMainLooper())
        }
    }

    fun stopUpdates() {
        locationManager.removeUpdates(listener)
    }

    private fun update(location: Location) {
        val first = currentLocation == null
        currentLocation = location
        if (first) callback(location) else onLocationChanged?.invoke(location)
    }
}

/*
 * Opens OfflineActivity whenever this receiver gets a broadcast while the device has no usable
 * network, without checking the intent's action. Connectivity is judged as online only when the
 * active network's capabilities list WiFi, cellular, Ethernet, Bluetooth or VPN transport.
 */
package hu.meldalio.shopping.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import hu.meldalio.shopping.activities.OfflineActivity

class NetworkChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A NullPointerException thrown anywhere in the check or the launch is printed and
        // swallowed, so the broadcast then ends without starting anything.
        try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }

            val isOnline =
                when {
                    // With no active network, or capabilities unavailable for it, the device is
                    // treated as offline.
                    capabilities == null -> false
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                    else -> false
                }

            if (!isOnline) {
                val startActivityIntent = Intent(context, OfflineActivity::class.java).apply {
                    // The receiver's context is not an Activity, so starting an activity from it
                    // requires FLAG_ACTIVITY_NEW_TASK.
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(startActivityIntent)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
}

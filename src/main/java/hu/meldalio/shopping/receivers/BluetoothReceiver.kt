/*
 * Responds to a Bluetooth device connecting by posting a notification that offers to stop an
 * ongoing parking, when the device's address matches the vehicle of the cached parking
 * transaction. The checks run in order: the AppPrefs feature flag, the cached vehicle address, a
 * live or cached lookup of the ongoing parking, equality with the cached one, and the id the user
 * last dismissed. The notification has three actions. One opens a stop-parking deep link, and the
 * other two send postpone or dismiss broadcasts to NotificationReceiver, all keyed by the
 * transaction id.
 */
package hu.meldalio.shopping.receivers

import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Parcelable
import androidx.core.app.NotificationCompat.Action as h_2
import androidx.core.app.NotificationCompat.Builder as n_2
import channels.NotificationChannelHelper as x_2
import hu.meldalio.shopping.R
import hu.meldalio.shopping.TelekomApplication
import hu.meldalio.shopping.models.ParkingDeepLink
import hu.meldalio.shopping.models.ParkingTransaction
import hu.meldalio.shopping.repositories.ParkingRepository
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.utils.launchWithPendingResult
import deeplink.AesKeys as DeepLinkPendingIntents
import app.support.AppPrefs

class BluetoothReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        launchWithPendingResult {
            // Broadcasts with any other action pass through the block without effect.
            if (intent.action == BluetoothDevice.ACTION_ACL_CONNECTED) {
                // From API 33 the typed getParcelable overload is used, and below it the untyped
                // one. Both results are cast to a nullable BluetoothDevice, so missing extras or a
                // missing device extra give null and stop processing.
                val bluetoothDevice =
                    intent.extras?.let { extras ->
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            extras.getParcelable(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
                        } else {
                            extras.getParcelable<Parcelable>(BluetoothDevice.EXTRA_DEVICE)
                        }) as BluetoothDevice?
                    }

                bluetoothDevice?.address?.let { connectedAddress ->
                    val isFeatureEnabled = AppPrefs.getBoolean("parkingBluetoothNotification")

                    // The flag is read under the key parkingBluetoothNotification, and when it is
                    // false no network lookup or notification work happens.
                    if (isFeatureEnabled) {
                        val cachedParking = AppPrefs.getParkingTransaction()

                        // The connected address is non-null, so a null anywhere along
                        // parkingDetails, vehicle or bluetoothDevice fails this comparison.
                        if (cachedParking != null && cachedParking.parkingDetails?.vehicle?.bluetoothDevice == connectedAddress) {

                            var liveMatchingParking: ParkingTransaction? = null
                            // Without a stored userId, no lookup happens and liveMatchingParking
                            // stays null when it reaches the isEqualTo check below.
                            AppPrefs.getString("userId")?.let { userId ->
                                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                val network = connectivityManager.activeNetwork
                                val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
                                // The device counts as online when the active network reports
                                // WiFi, cellular, Ethernet, Bluetooth or VPN transport, and it
                                // counts as offline when there is no active network or no
                                // capabilities. NetworkChangeReceiver repeats the same test.
                                val isOnline = when {
                                    capabilities == null -> false
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                                    else -> false
                                }

                                // Online: take the ongoing parking from the server; offline: fall back to the cached one
                                if (isOnline) {
                                    // Only the first page of 14 transactions is searched, and the
                                    // first one that is an ongoing normal parking and not daily
                                    // becomes the live match. A non-success result leaves
                                    // liveMatchingParking null.
                                    val parkingPageResult = ParkingRepository.fetchParkingTransactionsPage(
                                        id = userId,
                                        page = 0,
                                        count = 14
                                    )
                                    if (parkingPageResult is ApiResult.Success) {
                                        val ongoing = parkingPageResult.data.firstOrNull { it.isOngoingNormalParking() && !it.isDaily() }
                                        liveMatchingParking = ongoing
                                    }
                                } else {
                                    // This local shadows the outer cachedParking. Only the outer
                                    // value, already matched by device address, takes part in the
                                    // isEqualTo comparison below.
                                    val cachedParking = AppPrefs.getParkingTransaction()
                                    if (cachedParking != null && cachedParking.isOngoingNormalParking() && !cachedParking.isDaily()) {
                                        liveMatchingParking = cachedParking
                                    }
                                }
                            }

                            // The notification is built only when isEqualTo reports the cached
                            // parking equal to the live match. For example, an online fetch that
                            // finds no ongoing parking leaves the live match null.
                            if (cachedParking.isEqualTo(liveMatchingParking)) {

                                // corsisId serves as the transaction id for the deep link, the
                                // intent extras, both request codes and the notification id, and a
                                // null corsisId ends processing.
                                liveMatchingParking?.corsisId?.let { transactionId ->

                                    // Skip the parking whose notification the user has already dismissed
                                    val dismissedId = AppPrefs.getString("dismissedParkingNotification")?.toLongOrNull()

                                    // A missing or non-numeric stored value becomes null, which
                                    // never equals the non-null transactionId, so the notification
                                    // goes ahead.
                                    if (dismissedId != transactionId) {

                                        val deepLink = ParkingDeepLink.STOP_PARKING.getUri(transactionId.toString())
                                        // FLAG_UPDATE_CURRENT makes an existing matching
                                        // PendingIntent take the newest extras instead of keeping
                                        // the old ones.
                                        val pendingFlag =
                                            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

                                        val openPendingIntent = DeepLinkPendingIntents.createPendingIntent(context, deepLink)

                                        val postponeIntent =
                                            Intent(context, NotificationReceiver::class.java).apply {
                                                action = "ACTION_POSTPONE_PARKING"
                                                putExtra("EXTRA_NOTIFICATION_ID", transactionId)
                                            }
                                        // The postpone and dismiss broadcasts share the request
                                        // code but differ in action, so they resolve to separate
                                        // PendingIntents. toInt keeps only the low 32 bits of the
                                        // Long id.
                                        val postponePendingIntent =
                                            PendingIntent.getBroadcast(
                                                context,
                                                transactionId.toInt(),
                                                postponeIntent,
                                                pendingFlag,
                                            )

                                        val dismissIntent =
                                            Intent(context, NotificationReceiver::class.java).apply {
                                                action = "ACTION_DISMISS_PARKING"
                                                putExtra("EXTRA_NOTIFICATION_ID", transactionId)
                                            }
                                        val dismissPendingIntent =
                                            PendingIntent.getBroadcast(
                                                context,
                                                transactionId.toInt(),
                                                dismissIntent,
                                                pendingFlag,
                                            )

                                        val text = context.getString(R.string.bluetooth_stop_parking_disclaimer)

                                        // The second argument of the NotificationCompat.Builder
                                        // constructor is the channel id, and here it receives the
                                        // disclaimer string.
                                        val notificationBuilder =
                                            n_2(
                                                context,
                                                text,
                                            ).apply {
                                                x_2.setup(this, context)

                                                setContentTitle(context.getString(R.string.notification_parking_day_stop))
                                                setContentText(context.getString(R.string.bluetooth_stop_parking_message))

                                                // The actions are appended straight to mActions in
                                                // display order (stop, snooze, ignore), each with
                                                // icon 0.
                                                mActions.add(h_2(0, context.getString(R.string.button_stop_parking), openPendingIntent))
                                                mActions.add(h_2(0, context.getString(R.string.bluetooth_snooze_stop_parking), postponePendingIntent))
                                                mActions.add(h_2(0, context.getString(R.string.bluetooth_ignore_stop_parking), dismissPendingIntent))
                                            }

                                        val notification = notificationBuilder.build()
                                        val notificationManager =
                                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                                        (context.applicationContext as? TelekomApplication)?.createChannel()

                                        // createChannel runs before notify only when the
                                        // application context is a TelekomApplication. The
                                        // notification id is the truncated transaction id, so a
                                        // later post for the same parking replaces this one.
                                        notificationManager.notify(transactionId.toInt(), notification)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

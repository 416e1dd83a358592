package hu.meldalio.shopping.receivers

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.support.AppPrefs

/**
 * The actions of BluetoothReceiver's stop-parking notification, whose id is the parking's
 * transaction id (EXTRA_NOTIFICATION_ID). Dismiss records the parking in
 * dismissedParkingNotification, so later connects skip it; postpone only takes the notification
 * away, so the next connect asks again.
 */
class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val transactionId = intent.getLongExtra("EXTRA_NOTIFICATION_ID", 0L)
        if (intent.action == "ACTION_DISMISS_PARKING") {
            AppPrefs.putString("dismissedParkingNotification", transactionId.toString())
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(transactionId.toInt())
    }
}

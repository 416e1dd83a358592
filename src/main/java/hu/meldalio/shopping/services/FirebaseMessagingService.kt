/*
 * Handles incoming push messages and push-token changes. onMessageReceived first reads the
 * "refresh" data key and dispatches a ParkingAction through ContextUtils. Then, if the push
 * carries a notification payload, it builds and posts a local notification on the push_shopping
 * channel. onNewToken passes a new token to LoginRepository on the IO dispatcher.
 */
package hu.meldalio.shopping.services

import actions.ParkingAction
import android.app.NotificationManager
import android.content.Context
import channels.NotificationChannelHelper
import com.google.firebase.messaging.RemoteMessage
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import extensions.ContextUtils
import kotlinx.coroutines.Dispatchers as z_2
import hu.meldalio.shopping.R
import hu.meldalio.shopping.TelekomApplication
import hu.meldalio.shopping.repositories.LoginRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    companion object {

        const val NO_FLAGS = 0
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only "parking" and "mobileticket" trigger a dispatch, with 1 and 2 respectively; a
        // missing key or any other value goes straight to the notification step.
        val refreshType: String? = remoteMessage.data.get("refresh")
        if (refreshType == "parking") {
            ContextUtils.dispatch(this, ParkingAction(1))
        } else if (refreshType == "mobileticket") {
            ContextUtils.dispatch(this, ParkingAction(2))
        }

        val notification = remoteMessage.notification
        if (notification != null) {
            val channelId = getString(R.string.push_shopping)
            val builder: NotificationBuilder = NotificationBuilder(this, channelId)
            NotificationChannelHelper.setup(builder, this)
            // Falls back to the app name when the push has no title; title and body both go
            // through the builder's length limit.
            builder.setContentTitle(notification.title ?: getString(R.string.app_name))
            builder.setContentText(notification.body)

            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            (application as? TelekomApplication)?.createChannel()
            // The fixed id 0 means each new push notification replaces the one still shown instead
            // of stacking.
            manager.notify(0, builder.build())
        }
    }

    override fun onNewToken(token: String) {
        CoroutineScope(z_2.IO).launch { LoginRepository.setPushToken(token) }
    }
}

/*
 * On startup, initialises ApiManager, gives AppPrefs the private preferences file named after the
 * package, and registers one default-importance notification channel.
 */
package hu.meldalio.shopping

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.support.AppPrefs
import hu.meldalio.shopping.retrofit.ApiManager

class TelekomApplication : Application() {

	override fun onCreate() {
		super.onCreate()

		ApiManager.init(this)
		// packageName + "_preferences" is the same file Android uses for default shared
		// preferences.
		AppPrefs.sharedPreferences = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

		createChannel()
	}

	fun createChannel() {
		// The same string is used as both the channel id and its visible name.
		val notificationChannelId = getString(R.string.app_notification_id)
		val notificationManager =
			getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		notificationManager.createNotificationChannel(
			NotificationChannel(
				notificationChannelId,
				notificationChannelId,
				NotificationManager.IMPORTANCE_DEFAULT
			)
		)

	}
}

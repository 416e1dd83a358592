package hu.meldalio.shopping.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * The parking home-screen widget. An update, and the alarm ParkingWidgetManager sets, hand the
 * reload to ParkingWorker; when the last widget goes, the alarm is cancelled.
 */
class ParkingWidget : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == "ACTION_PARKING_WIDGET_UPDATE") {
            enqueueReload(context)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        enqueueReload(context)
    }

    override fun onDisabled(context: Context) {
        ParkingWidgetManager.cancelUpdateAlarm(context)
    }

    private fun enqueueReload(context: Context) {
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(ParkingWorker::class.java))
    }
}

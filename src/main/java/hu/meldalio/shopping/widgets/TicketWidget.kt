package hu.meldalio.shopping.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * The ticket home-screen widget. An update, and the alarm TicketWidgetUpdater sets, hand the
 * reload to TicketWorker; when the last widget goes, the alarm is cancelled.
 */
class TicketWidget : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == TicketWidgetUpdater.ACTION_UPDATE) {
            enqueueReload(context)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        enqueueReload(context)
    }

    override fun onDisabled(context: Context) {
        TicketWidgetUpdater.cancelUpdateAlarm(context)
    }

    private fun enqueueReload(context: Context) {
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(TicketWorker::class.java))
    }
}

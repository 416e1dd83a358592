/*
 * WorkManager job that refreshes the ticket widgets through TicketWidgetUpdater, reporting success
 * whenever that call returns without throwing.
 */
package hu.meldalio.shopping.widgets

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

class TicketWorker(
    private val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        TicketWidgetUpdater.refreshWidgets(appContext)
        return Result.success()
    }
}

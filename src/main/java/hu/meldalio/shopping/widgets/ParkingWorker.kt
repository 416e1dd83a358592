/*
 * CoroutineWorker that has ParkingWidgetManager refresh the parking widgets and reports success
 * once that call returns.
 */
package hu.meldalio.shopping.widgets

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class ParkingWorker(val context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        ParkingWidgetManager.refreshWidgets(context)
        return Result.success()
    }
}

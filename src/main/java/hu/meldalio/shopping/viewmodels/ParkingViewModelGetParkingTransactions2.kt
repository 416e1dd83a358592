/*
 * Fetches the first fourteen parking transactions and, on success, refreshes any placed parking
 * widgets before emitting the result. The widget work runs in a context whose configuration
 * carries the app's chosen language, so every widget view is built in that locale. When widgets
 * exist, the ongoing parking found in the list is saved with the current time and pushed to each
 * widget.
 */
package hu.meldalio.shopping.viewmodels

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration

import androidx.lifecycle.LiveDataScope

import hu.meldalio.shopping.models.ParkingTransaction
import hu.meldalio.shopping.models.ParkingWidgetData
import hu.meldalio.shopping.repositories.ParkingRepository
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.widgets.ParkingWidgetManager
import hu.meldalio.shopping.widgets.ParkingWidgetState
import hu.meldalio.shopping.widgets.ParkingWidgetView

import java.util.Locale

import app.support.AppPrefs

import org.joda.time.LocalDateTime

internal suspend fun ParkingViewModel.getParkingTransactions2(
    scope: LiveDataScope<ApiResult<*>>, context: Context,
) {
    val userId = AppPrefs.getString("userId") ?: return
    val result = ParkingRepository.fetchParkingTransactionsPage(
        userId,
        0,
        14
    )
    if (result is ApiResult.Success) {
        hasMore = result.headers?.get("count-reached")?.toBoolean() ?: false
        val parkingList = (result.data as List<ParkingTransaction>)
        // ensure widget with correct locale
        val conf = Configuration(context.resources.configuration)
        val locale = Locale(AppPrefs.getLanguage().code)
        // This also changes the process-wide default locale, not just this configuration.
        Locale.setDefault(locale)
        conf.setLocale(locale)
        val ctx = context.createConfigurationContext(conf)
        val widgetManager = AppWidgetManager.getInstance(ctx)
        val widgetIds = ParkingWidgetManager.getWidgetIds(widgetManager, ctx)
        // With no widgets placed, no state is saved and nothing is scheduled.
        if (widgetIds.isNotEmpty()) {
            val data = ParkingWidgetManager.findOngoingParking(parkingList)
            AppPrefs.saveParkingWidgetState(ParkingWidgetState(data, LocalDateTime()))
            // A later widget refresh is scheduled only while a parking is ongoing.
            if (data is ParkingWidgetData.OngoingParking) {
                ParkingWidgetManager.scheduleWidgetUpdate(ctx, data.transaction)
            }
            // update widget with new content
            widgetIds.forEach {
                widgetManager.updateAppWidget(it, ParkingWidgetView(ctx, data))
            }
        }
    }
    scope.emit(result)
}

/*
 * Keeps the home-screen parking widgets in step with the user's latest parking transaction.
 * refreshWidgets builds a localized context, fetches up to 20 transactions and reduces them
 * through findOngoingParking to one widget state. It saves that state with a timestamp in AppPrefs
 * and pushes a ParkingWidgetView to every widget id. pushWidgetData does the same push for state
 * computed elsewhere. When parking is ongoing, scheduleWidgetUpdate sets an alarm broadcast to
 * ParkingWidget for a later refresh, and the shared PendingIntent from updateIntent lets the
 * cancel paths match it.
 */
package hu.meldalio.shopping.widgets

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import app.support.AppPrefs
import app.support.ServerErrorKt.isAuthError
import hu.meldalio.shopping.models.ParkingTransaction
import hu.meldalio.shopping.models.ParkingWidgetData
import hu.meldalio.shopping.repositories.ParkingRepository
import hu.meldalio.shopping.retrofit.ApiResult
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.joda.time.LocalDateTime

object ParkingWidgetManager {

    /**
     * Ids of all placed ParkingWidget instances; an empty array means none are on the home screen.
     */
    fun getWidgetIds(appWidgetManager: AppWidgetManager, context: Context): IntArray {
        val thisWidget = ComponentName(context, ParkingWidget::class.java)
        return appWidgetManager.getAppWidgetIds(thisWidget)
    }

    /**
     * Picks the first transaction that is an ongoing normal parking and not daily, so list order
     * decides between several; carTracked holds only when the trackCar preference is on and that
     * transaction equals the one stored in AppPrefs.
     */
    fun findOngoingParking(transactions: List<ParkingTransaction>): ParkingWidgetData {
        val ongoingParking = transactions.firstOrNull {
            it.isOngoingNormalParking() && !it.isDaily()
        } ?: return ParkingWidgetData.NoParking
        val trackCar = AppPrefs.getBoolean("trackCar")
        val currParking = AppPrefs.getParkingTransaction()
        return ParkingWidgetData.OngoingParking(
            transaction = ongoingParking,
            carTracked =
                    trackCar && ongoingParking.isEqualTo(currParking),
        )
    }

    /**
     * Cancels only when no widget remains, so calling it after one widget is removed keeps updates
     * running for the others.
     */
    fun cancelUpdateAlarm(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val ids = getWidgetIds(appWidgetManager = appWidgetManager, context = context)
        if (ids.isEmpty()) {
            cancelAlarm(context)
        }
    }

    private fun cancelAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(updateIntent(context))
    }

    /**
     * The update alarm's broadcast: scheduling with it replaces any earlier alarm, and cancelAlarm
     * matches it.
     */
    private fun updateIntent(context: Context): PendingIntent {
        val intent = Intent(context, ParkingWidget::class.java)
        intent.action = "ACTION_PARKING_WIDGET_UPDATE"
        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun scheduleWidgetUpdate(
        context: Context,
        transaction: ParkingTransaction,
    ) {
        transaction.toString().logIt("scheduleWidgetUpdate")
        // Takes the first of end time, expected end time and start time that is still in the
        // future, in that order; if none is, no alarm is set. Example: an end time already past
        // with an expected end an hour ahead schedules from the expected end.
        val parkingEndTime = listOfNotNull(
            transaction.parkingDetails?.endTime,
            transaction.parkingDetails?.expectedEndTime,
            transaction.parkingDetails?.startTime
        ).filter { it > Date() }.firstOrNull() ?: return

        // The alarm fires 30 minutes after the chosen time, so an end at 14:00 gives a refresh at
        // 14:30.
        val date = LocalDateTime.fromDateFields(parkingEndTime)
            .plusMinutes(30)
            .toDate()

        date.toString().logIt("scheduleWidgetUpdate new schedule")
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = updateIntent(context)
        // Without exact-alarm permission on Android 12 and later, an inexact RTC alarm is set
        // instead; RTC alarms do not wake a sleeping device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager[AlarmManager.RTC, date.time] = pendingIntent
        } else {
            alarmManager.setExact(AlarmManager.RTC, date.time, pendingIntent)
        }
    }

    fun pushWidgetData(
        context: Context,
        data: ParkingWidgetData,
        saveState: Boolean?,
    ) {
        // Only an explicit true saves the state; null and false just push it to the widgets.
        if (saveState == true) {
            ParkingWidgetState(
                widgetData = data,
                timestamp = LocalDateTime(),
            ).apply {
                AppPrefs.saveParkingWidgetState(this)
            }
            data.toString().logIt("Refresh NEW PARKING STATE from onTransactionListFetched")
        } else {
            data.toString().logIt("Refresh NEW PARKING STATE")
        }
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val ids = getWidgetIds(appWidgetManager = appWidgetManager, context = context)
        if (ids.isNotEmpty()) {
            for (appWidgetId in ids) {
                appWidgetManager.updateAppWidget(appWidgetId, ParkingWidgetView(context, data))
            }
        }
    }

    @JvmStatic
    fun showUnauthorizedWidgets(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val ids = getWidgetIds(appWidgetManager, context)
        if (ids.isEmpty()) return
        val title = ParkingWidgetData.Unauthorized
        for (id in ids) {
            appWidgetManager.updateAppWidget(id, ParkingWidgetView(context, title))
        }
        // Widgets exist at this point, so the alarm is cancelled here rather than by
        // cancelUpdateAlarm, which cancels only once none remain.
        cancelAlarm(context)
    }

    suspend fun refreshWidgets(context: Context) {
        val pref = AppPrefs.getLanguage()
        val locale = Locale(pref.code)
        // Sets the JVM default locale as well as the context configuration, so both formatted text
        // and loaded resources follow the app's chosen language.
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration).apply {
            setLocale(locale)
        }
        val contextLocalized = context.createConfigurationContext(config)
        val appWidgetManager = AppWidgetManager.getInstance(contextLocalized)
        val ids = getWidgetIds(appWidgetManager = appWidgetManager, context = contextLocalized)
        if (ids.isEmpty()) return
        val userId = AppPrefs.getString("userId")
        // With no stored user id the unauthorized state is shown without any network call.
        val result: ParkingWidgetData = if (userId == null) {
            ParkingWidgetData.Unauthorized
        } else {
            val age = UUID.randomUUID()
                .toString()
                .uppercase()
                .let { uuid -> "W_$uuid" }
            val transactionList = ParkingRepository.fetchParkingTransactions(
                userId = userId,
                limit = 20,
                offset = 0,
                age = age
            ).run {
                // Retry once with a fresh request id on an authentication error
                if (this is ApiResult.ServerError && isAuthError(this)) {
                    UUID.randomUUID().toString().uppercase().let {
                        ParkingRepository.fetchParkingTransactions(
                            userId = userId,
                            limit = 20,
                            offset = 0,
                            age = "W_$it"
                        )
                    }
                } else {
                    this
                }
            }
            // Any non-success result, including a failed retry, becomes an Error; a success with
            // null data counts as no parking.
            if (transactionList !is ApiResult.Success) {
                ParkingWidgetData.Error(transactionList)
            } else {
                transactionList.data?.let { presentParking ->
                    findOngoingParking(presentParking)
                } ?: ParkingWidgetData.NoParking
            }
        }
        // On error the function returns before saving, scheduling or drawing, so the widgets keep
        // whatever they last showed.
        if (result is ParkingWidgetData.Error) return
        ParkingWidgetState(
            widgetData = result,
            timestamp = LocalDateTime(),
        ).apply {
            AppPrefs.saveParkingWidgetState(this)
        }
        // An ongoing parking schedules the follow-up refresh alarm; other states leave any
        // existing alarm in place.
        result.toString().logIt("Fetch Result")
        (result as? ParkingWidgetData.OngoingParking)?.also { data ->
            scheduleWidgetUpdate(contextLocalized, data.transaction)
        }
        for (appWidgetId in ids) {
            appWidgetManager.updateAppWidget(
                appWidgetId,
                ParkingWidgetView(context = contextLocalized, data = result)
            )
        }
    }
}

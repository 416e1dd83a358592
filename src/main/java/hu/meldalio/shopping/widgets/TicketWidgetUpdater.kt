/*
 * Keeps the ticket home-screen widgets in step with the user's purchased tickets. refreshWidgets
 * applies the saved app language, gets data from getPurchases, and redraws every widget.
 * getPurchases fetches purchases, retries once after an authentication error, and narrows them
 * with pickTicket. Each non-error result is saved in AppPrefs with a timestamp. For a purchased
 * ticket, one ACTION_UPDATE broadcast alarm is set for TicketWidget at the ticket's next future
 * validity boundary. scheduleUpdateAlarm and cancelAlarm build the same intent with request code
 * 0, so they refer to the same alarm.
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

import hu.meldalio.shopping.models.TicketWidgetData
import hu.meldalio.shopping.models.transport.ProductsResponse
import hu.meldalio.shopping.models.transport.Purchase
import hu.meldalio.shopping.models.transport.TicketValidity
import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult

import java.util.Date
import java.util.Locale
import java.util.UUID

import org.joda.time.LocalDateTime

object TicketWidgetUpdater {

    /** Broadcast received by [hu.meldalio.shopping.widgets.TicketWidget]. */
    const val ACTION_UPDATE = "ACTION_TICKET_WIDGET_UPDATE"

    /**
     * Renders [data] on all ticket widgets.
     * When [saveAsState] is true, [data] is also persisted as the widget state.
     */
    fun renderWidgets(context: Context, data: TicketWidgetData, saveAsState: Boolean?) {
        // saveAsState is nullable, and null counts as false, so only an explicit true persists the
        // data.
        if (saveAsState == true) {
            AppPrefs.saveTicketWidgetState(TicketWidgetState(data, LocalDateTime()))
        }
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetIds = getWidgetIds(appWidgetManager, context)
        widgetIds.forEach { appWidgetManager.updateAppWidget(it, TicketWidgetView(context, data)) }
    }

    suspend fun refreshWidgets(context: Context) {
        // Locale.setDefault changes the default for the whole process. All later lookups go
        // through localizedContext, so resources resolve in the saved app language.
        val lang = Locale(AppPrefs.getLanguage().code)
        Locale.setDefault(lang)
        val config = Configuration(context.resources.configuration)
        config.setLocale(lang)
        val localizedContext = context.createConfigurationContext(config)

        val appWidgetManager = AppWidgetManager.getInstance(localizedContext)
        val widgetIds = getWidgetIds(appWidgetManager, localizedContext)
        // Returning here when no widgets are placed skips the network request entirely.
        if (widgetIds.isEmpty()) return

        val data = getPurchases(localizedContext)

        // Errors leave the previously shown widgets and the saved state untouched.
        if (data !is TicketWidgetData.Error) {
            AppPrefs.saveTicketWidgetState(TicketWidgetState(data, LocalDateTime()))
            (data as? TicketWidgetData.PurchasedTicket)?.let { scheduleUpdateAlarm(localizedContext, it.purchase) }
            widgetIds.forEach { appWidgetManager.updateAppWidget(it, TicketWidgetView(localizedContext, data)) }
        }
    }

    /** Maintains the background schedule for live ticket validity updates. */
    fun scheduleUpdateAlarm(context: Context, ticket: Purchase) {
        // For example, if validityStart has passed, validityEnd is two hours away and usabilityEnd
        // is five hours away, the alarm fires at validityEnd. With no future dates it returns
        // without scheduling, and an earlier alarm is not cancelled.
        val triggers = listOfNotNull(ticket.validityStart, ticket.validityEnd, ticket.usabilityEnd).filter { it > Date() }
        val triggerDate = triggers.minOrNull()
        val triggerMillis = triggerDate?.time ?: return
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, TicketWidget::class.java).apply { action = ACTION_UPDATE }
        // Because the action and request code match, this is the same PendingIntent as in
        // cancelAlarm, so a new call replaces the pending alarm instead of adding another.
        val pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // On Android 12 and later, without exact-alarm permission, this falls back to an inexact
        // alarm that may fire late. RTC does not wake a sleeping device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !am.canScheduleExactAlarms()) {
            am.set(AlarmManager.RTC, triggerMillis, pending)
        } else {
            am.setExact(AlarmManager.RTC, triggerMillis, pending)
        }
    }

    /** Cancels background updates when no widgets remain. */
    fun cancelUpdateAlarm(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetIds = getWidgetIds(appWidgetManager, context)
        // The alarm is kept while any widget remains.
        if (widgetIds.isEmpty()) {
            cancelAlarm(context)
        }
    }

    private fun cancelAlarm(context: Context) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, TicketWidget::class.java).apply { action = ACTION_UPDATE }
        val pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        am.cancel(pending)
    }

    @JvmStatic
    fun showUnauthorizedWidgets(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetIds = getWidgetIds(appWidgetManager, context)
        if (widgetIds.isEmpty()) return
        widgetIds.forEach { appWidgetManager.updateAppWidget(it, TicketWidgetView(context, TicketWidgetData.Unauthorized)) }
        // Widgets remain, so the alarm is cancelled here rather than by cancelUpdateAlarm.
        cancelAlarm(context)
    }

    fun getWidgetIds(appWidgetManager: AppWidgetManager, context: Context): IntArray {
        // Only TicketWidget instances are returned, as an empty array when none are placed.
        return appWidgetManager.getAppWidgetIds(ComponentName(context, TicketWidget::class.java))
    }

    suspend fun getPurchases(context: Context): TicketWidgetData {
        // With no stored userId, no request is made.
        if (AppPrefs.getString("userId") == null) return TicketWidgetData.Unauthorized
        // Each attempt sends a fresh id: "W_" followed by an uppercased random UUID.
        var result = PublicTransportRepository.getPurchasedProductsWithFacades("W_${UUID.randomUUID().toString().uppercase()}")

        // Retry once with a new request id on an authentication error
        if (result is ApiResult.ServerError && isAuthError(result)) {
            result = PublicTransportRepository.getPurchasedProductsWithFacades("W_${UUID.randomUUID().toString().uppercase()}")
        }

        // Any non-success, including a second authentication failure, becomes Error, which
        // refreshWidgets does not render.
        if (result !is ApiResult.Success) return TicketWidgetData.Error(result)
        // A body that is not a ProductsResponse, or a null purchased list, yields NoTicket.
        val purchased = (result.data as? ProductsResponse)?.purchased ?: return TicketWidgetData.NoTicket
        return pickTicket(context, purchased)
    }

    fun pickTicket(context: Context, allTickets: List<Purchase>): TicketWidgetData {
        val tickets = allTickets.filter { !it.isInvalidOrSuspended() && it.isDeviceIdValid(context) }
        val preferredId = AppPrefs.getString("ticket-widget-preferred-product")
        // The chosen ticket is the preferred product, else the first VALID ticket, then
        // START_ON_VALIDATION, then FUTURE_VALID, else the last filtered ticket. For example, [A
        // FUTURE_VALID, B VALID] with no preferred match picks B. An empty filtered list yields
        // NoTicket.
        val ticket = tickets.find { it.productId == preferredId }
            ?: tickets.find { it.ticketValidity == TicketValidity.VALID }
            ?: tickets.find { it.ticketValidity == TicketValidity.START_ON_VALIDATION }
            ?: tickets.find { it.ticketValidity == TicketValidity.FUTURE_VALID }
            ?: tickets.lastOrNull()
            ?: return TicketWidgetData.NoTicket
        return TicketWidgetData.PurchasedTicket(ticket)
    }
}

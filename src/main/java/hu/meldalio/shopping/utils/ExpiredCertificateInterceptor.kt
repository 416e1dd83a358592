/*
 * Holds a context for moving both widget families, parking and ticket, either to a fresh refresh
 * or to the certificate-expired state.
 */
package hu.meldalio.shopping.utils

import android.content.Context
import hu.meldalio.shopping.models.ParkingWidgetData
import hu.meldalio.shopping.models.TicketWidgetData
import hu.meldalio.shopping.widgets.ParkingWidgetManager
import hu.meldalio.shopping.widgets.TicketWidgetUpdater

class ExpiredCertificateInterceptor(
    private val context: Context,
) {

    private suspend fun refreshWidgets() {
        // The two refreshes run one after the other, parking widgets first.
        ParkingWidgetManager.refreshWidgets(context)
        TicketWidgetUpdater.refreshWidgets(context)
    }

    private fun showCertExpired() {
        ParkingWidgetManager.pushWidgetData(context, ParkingWidgetData.CertExpired, clearWidget = true)
        TicketWidgetUpdater.renderWidgets(context, TicketWidgetData.CertExpired, clearWidget = true)
    }
}

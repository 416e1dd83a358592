/*
 * Builds the home-screen parking widget as RemoteViews inflated from R.layout.widget_parking,
 * filled from one ParkingWidgetData state. The constructor calls bind, which shows exactly one of
 * three groups (start, ongoing status, message) and hides the other two. It then sets texts and
 * attaches click PendingIntents, each made through createPendingIntent. Every branch sets all
 * three group visibilities, so the result does not depend on the layout's defaults. An ongoing
 * parking without parking details falls back to the start view.
 */
package hu.meldalio.shopping.widgets

import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.d_2
import deeplink.AesKeys
import hu.meldalio.shopping.R
import hu.meldalio.shopping.models.ColorsEnum
import hu.meldalio.shopping.models.MainDeepLink
import hu.meldalio.shopping.models.ParkingDeepLink
import hu.meldalio.shopping.models.ParkingStatus
import hu.meldalio.shopping.models.ParkingWidgetData

class ParkingWidgetView(val context: Context, data: ParkingWidgetData) :
    RemoteViews(context.packageName, R.layout.widget_parking) {

    /**
     * bind runs during construction, so the views are complete once the object exists; the context
     * property comes from the primary constructor and is therefore already assigned here.
     */
    init {
        bind(data)
    }

    private fun bind(data: ParkingWidgetData) {
        // Each handled ParkingWidgetData case leads to exactly one of the three visible states.
        when (data) {
            is ParkingWidgetData.NoParking -> {
                showStartParking()
            }
            is ParkingWidgetData.OngoingParking -> {
                showOngoingParking(data)
            }
            is ParkingWidgetData.CertExpired -> {
                showMessage(context.getString(R.string.widget_cert_expired))
            }
            is ParkingWidgetData.Error -> {
                showMessage(context.getString(R.string.widget_error))
            }
            is ParkingWidgetData.Unauthorized -> {
                // Same result as showMessage with the unauthorized text: message group shown,
                // other groups hidden, tap opens the main parking screen.
                setViewVisibility(R.id.parkingStartGroup, View.GONE)
                setViewVisibility(R.id.parkingStatusGroup, View.GONE)
                setViewVisibility(R.id.messageGroup, View.VISIBLE)
                setTextViewText(R.id.messageTextView, context.getString(R.string.widget_unauthorized))
                setOnClickPendingIntent(R.id.messageGroup, createPendingIntent(MainDeepLink.PARKING.getUri()))
            }
        }
    }

    /**
     * The button and the group around it get separate intents: the button opens START_PARKING, a
     * tap elsewhere in the group opens MainDeepLink.PARKING.
     */
    fun showStartParking() {
        setViewVisibility(R.id.parkingStartGroup, View.VISIBLE)
        setViewVisibility(R.id.parkingStatusGroup, View.GONE)
        setViewVisibility(R.id.messageGroup, View.GONE)

        setTextViewText(R.id.parkingStartLabel, context.getString(R.string.start_parking))
        setTextViewText(R.id.parkingStartButton, context.getString(R.string.start))

        setOnClickPendingIntent(R.id.parkingStartButton, createPendingIntent(ParkingDeepLink.START_PARKING.getUri()))
        setOnClickPendingIntent(R.id.parkingStartGroup, createPendingIntent(MainDeepLink.PARKING.getUri()))
    }

    private fun showOngoingParking(data: ParkingWidgetData.OngoingParking) {
        val transaction = data.transaction
        val carTracked = data.carTracked
        val relatedParkingTransaction = transaction.parkingDetails

        // Without parkingDetails the status group has nothing to show, so the widget shows the
        // start-parking state instead.
        if (relatedParkingTransaction == null) {
            showStartParking()
            return
        }

        setViewVisibility(R.id.parkingStartGroup, View.GONE)
        setViewVisibility(R.id.parkingStatusGroup, View.VISIBLE)
        setViewVisibility(R.id.messageGroup, View.GONE)

        // Needs a status other than PREPARED and isRecurring exactly true; a null isRecurring
        // counts as false. Example: status PREPARED with isRecurring true gives false.
        val preAuthorized = relatedParkingTransaction.status != ParkingStatus.PREPARED && relatedParkingTransaction.isRecurring == true
        // Text and icon use the same precedence: inscribed wins over preAuthorized, otherwise
        // active with the car icon. An inscribed transaction that is also preAuthorized shows the
        // parked text.
        val parkingStatus = if (transaction.isInscribed) context.getString(R.string.parked)
        else if (preAuthorized) context.getString(R.string.parking_will_start)
        else context.getString(R.string.active)

        val parkingStatusIconRes = if (transaction.isInscribed) R.drawable.ic_parked
        else if (preAuthorized) R.drawable.ic_flag_graduation
        else R.drawable.ic_car

        // Inscribed parkings pass startTime to d_2.L, all others pass expectedEndTime; a missing
        // time leaves the text null.
        val dynamicText: String? = if (transaction.isInscribed) relatedParkingTransaction.startTime?.let { d_2.L(it) }
        else relatedParkingTransaction.expectedEndTime?.let { d_2.L(it) }

        setImageViewResource(R.id.statusImageView, parkingStatusIconRes)
        setTextViewText(R.id.parkingStatusLabel, parkingStatus)
        setTextViewText(R.id.parkingStatusDynamicTextView, dynamicText)

        setTextViewText(R.id.parkingStartedLabel, context.getString(R.string.parking_started))
        setTextViewText(R.id.findCarLabel, context.getString(R.string.find_car))
        setTextViewText(R.id.parkingStopLabel, context.getString(R.string.stop))

        // If zoneInfo or its zoneCode is null, null is passed as the format argument.
        val ticketNumber = context.getString(R.string.ticket_number, relatedParkingTransaction.zoneInfo?.zoneCode)
        setTextViewText(R.id.ticketNumberTextView, ticketNumber)

        setTextViewText(R.id.vehicleTextView, relatedParkingTransaction.vehicle?.fullName())
        setImageViewResource(R.id.vehicleImageView, d_2.l(relatedParkingTransaction.vehicle))
        // A missing vehicle or colour counts as white, and white gets no tint. Any other colour
        // has its hex parsed and applied through setColorFilter.
        val vehicleColor = (relatedParkingTransaction.vehicle?.color ?: ColorsEnum.WHITE).takeIf { it != ColorsEnum.WHITE }?.let { Color.parseColor(it.hex) }
        vehicleColor?.let {
            setInt(R.id.vehicleImageView, "setColorFilter", it)
        }

        // The find-car intent below is attached even when the label is hidden.
        setViewVisibility(R.id.findCarLabel, if (carTracked) View.VISIBLE else View.GONE)

        setOnClickPendingIntent(R.id.findCarLabel, createPendingIntent(ParkingDeepLink.FIND_CAR.getUri()))
        // STOP_PARKING carries the transaction's corsisId as a string, so the stop action targets
        // this transaction.
        setOnClickPendingIntent(R.id.parkingStopLabel, createPendingIntent(ParkingDeepLink.STOP_PARKING.getUri(transaction.corsisId.toString())))
        setOnClickPendingIntent(R.id.parkingStatusGroup, createPendingIntent(MainDeepLink.PARKING.getUri()))
    }

    /**
     * Used for CertExpired and Error; a tap anywhere in the message opens the main parking screen.
     */
    fun showMessage(message: String) {
        setViewVisibility(R.id.parkingStartGroup, View.GONE)
        setViewVisibility(R.id.parkingStatusGroup, View.GONE)
        setViewVisibility(R.id.messageGroup, View.VISIBLE)

        setTextViewText(R.id.messageTextView, message)

        setOnClickPendingIntent(R.id.messageGroup, createPendingIntent(MainDeepLink.PARKING.getUri()))
    }

    /**
     * All click targets in this widget get their PendingIntent from this method.
     */
    fun createPendingIntent(uri: Uri): PendingIntent {
        return AesKeys.createPendingIntent(context, uri)
    }
}

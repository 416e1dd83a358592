/*
 * Builds the ticket widget as RemoteViews inflated from R.layout.widget_tickets, filled from one
 * TicketWidgetData state. The constructor calls bind, which shows exactly one of three groups
 * (purchase start, purchase status, message) and attaches click PendingIntents made through
 * createPendingIntent. For a purchased ticket, ticketValidity, validityInfo and the purchase
 * timing decide which actions are visible. They also choose the label and sub-label pair that
 * describes the validity period.
 */
package hu.meldalio.shopping.widgets

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.d_2
import deeplink.AesKeys
import hu.meldalio.shopping.R
import hu.meldalio.shopping.models.MainDeepLink
import hu.meldalio.shopping.models.TicketWidgetData
import hu.meldalio.shopping.models.TicketsDeepLink
import hu.meldalio.shopping.models.transport.Purchase
import hu.meldalio.shopping.models.transport.TicketValidity
import hu.meldalio.shopping.models.transport.ValidityInfo
import org.joda.time.LocalDateTime

class TicketWidgetView(val context: Context, data: TicketWidgetData) :
    RemoteViews(context.packageName, R.layout.widget_tickets) {

    /**
     * bind runs during construction; context is a primary-constructor property and is already
     * assigned here.
     */
    init {
        bind(data)
    }

    private fun bind(data: TicketWidgetData) {
        // Each case produces exactly one of the three visible groups.
        when (data) {
            is TicketWidgetData.NoTicket -> showNoTicket()
            is TicketWidgetData.PurchasedTicket -> showPurchasedTicket(data.purchase)
            is TicketWidgetData.CertExpired -> showMessage(context.getString(R.string.widget_cert_expired))
            is TicketWidgetData.Error -> showMessage(context.getString(R.string.widget_error_ticket))
            is TicketWidgetData.Unauthorized -> {
                // Same result as showMessage with the unauthorized ticket text and the tickets
                // screen as the tap target.
                setViewVisibility(R.id.purchaseStartGroup, View.GONE)
                setViewVisibility(R.id.purchaseStatusGroup, View.GONE)
                setViewVisibility(R.id.messageGroup, View.VISIBLE)
                setTextViewText(R.id.messageTextView, context.getString(R.string.widget_unauthorized_ticket))
                setOnClickPendingIntent(R.id.messageGroup, createPendingIntent(MainDeepLink.TICKETS.getUri()))
            }
        }
    }

    private fun showNoTicket() {
        setViewVisibility(R.id.purchaseStartGroup, View.VISIBLE)
        setViewVisibility(R.id.purchaseStatusGroup, View.GONE)
        setViewVisibility(R.id.messageGroup, View.GONE)

        setTextViewText(R.id.purchaseStartLabel, context.getString(R.string.purchase_start))
        setTextViewText(R.id.purchaseStartButton, context.getString(R.string.purchase))

        // The group opens the main tickets screen, while its button opens NEW_TICKET directly.
        setOnClickPendingIntent(R.id.purchaseStartGroup, createPendingIntent(MainDeepLink.TICKETS.getUri()))
        setOnClickPendingIntent(R.id.purchaseStartButton, createPendingIntent(TicketsDeepLink.NEW_TICKET.getUri()))
    }

    private fun showPurchasedTicket(purchase: Purchase) {
        setViewVisibility(R.id.purchaseStartGroup, View.GONE)
        setViewVisibility(R.id.purchaseStatusGroup, View.VISIBLE)
        setViewVisibility(R.id.messageGroup, View.GONE)

        // Both flags must be exactly true, and a null counts as false. Only then is the action row
        // replaced by the auto re-purchase label.
        if (purchase.autoRePurchaseAvailable == true && purchase.autoRePurchase == true) {
            setViewVisibility(R.id.ticketActionsGroup, View.GONE)
            setViewVisibility(R.id.autoRePurchaseLabel, View.VISIBLE)
        } else {
            setViewVisibility(R.id.ticketActionsGroup, View.VISIBLE)
            setViewVisibility(R.id.autoRePurchaseLabel, View.GONE)
        }

        with(purchase) {
            // Fixed-group tickets get the row id and the ticket_pack_part string appended.
            // Example: productName "X" with row id 3 gives "X - 3" followed by that string.
            setTextViewText(R.id.productNameTextView, if (validityInfo.fixGroupBased) "$productName - $purchaseGroupRowId${context.getString(R.string.ticket_pack_part)}" else productName)

            val purchaseTime = purchaseDate?.let { LocalDateTime.fromDateFields(it) }
            // Shifts the purchase time by the delay duration
            val purchaseDateWithDelay = purchaseTime?.let {
                // delayDuration is added as minutes. Example: a purchase at 10:00 with
                // delayDuration 15 gives 10:15.
                if (delayDuration != 0) it.plusMinutes(delayDuration) else it
            }
            // True only when both dates exist and validityStart equals the delayed purchase time
            // exactly. Example: 10:15 against a validityStart of 10:15 gives true.
            val validityStartEqualsPurchaseDate = validityStart?.let { purchaseDateWithDelay == LocalDateTime.fromDateFields(it) } ?: false

            // Requires both the validation-based start type and the current START_ON_VALIDATION
            // state.
            val u2BySubwayBoarding =
                validityInfo.validityStartType == ValidityInfo.ValidityStartType.BY_VALIDATION &&
                        ticketValidity == TicketValidity.START_ON_VALIDATION

            setTextViewText(
                R.id.validateLabel, context.getString(
                    when {
                        // The first matching branch wins. A ticket waiting for boarding takes the
                        // waiting text even if it is also quantity based.
                        u2BySubwayBoarding ->
                            R.string.purchase_waiting_for_boarding
                        ticketValidity == TicketValidity.VALID && validityInfo.quantityBased ->
                            R.string.purchase_unused
                        else ->
                            R.string.purchase_used
                    }
                )
            )

            setTextViewText(R.id.detailsLabel, context.getString(R.string.ticket_details))

            // The validate label shows only for VALID and START_ON_VALIDATION; its text is set
            // above in every state.
            setViewVisibility(
                R.id.validateLabel,
                if (ticketValidity in listOf(TicketValidity.VALID, TicketValidity.START_ON_VALIDATION))
                    View.VISIBLE
                else
                    View.GONE
            )
            // The subway boarding action needs a VALID ticket and showFavoriteSubway to be true.
            setViewVisibility(
                R.id.subwayBoardingLabel,
                if (ticketValidity == TicketValidity.VALID && showFavoriteSubway)
                    View.VISIBLE
                else
                    View.GONE
            )
            setViewVisibility(R.id.detailsLabel, if (ticketValidity == TicketValidity.VALID) View.VISIBLE else View.GONE)

            // Declared without a value; every branch of the when below assigns it, so it is
            // definitely set before use.
            var subLabelText: String?
            val labelText: String? = when {
                // Both FUTURE_VALID branches show the same label and differ only in the sub-label.
                // d_2.L of validityStart is used when it matches the delayed purchase time,
                // otherwise getValidityStartFormatted().
                ticketValidity == TicketValidity.FUTURE_VALID ->
                    (if (validityStartEqualsPurchaseDate) {
                        subLabelText = validityStart?.let { d_2.L(it) }
                        context.getString(R.string.validity_start_col)
                    } else {
                        subLabelText = getValidityStartFormatted()
                        context.getString(R.string.validity_start_col)
                    })
                ticketValidity == TicketValidity.START_ON_VALIDATION ->
                    (context.getString(R.string.usability_end_col).also {
                        subLabelText = usabilityEnd?.let { d_2.L(it) }
                    })
                // Quantity-based tickets that reach this branch show a fixed sentence instead of
                // an end date.
                validityInfo.quantityBased ->
                    (context.getString(R.string.validity_end_col_valid_for_days).also {
                        subLabelText = context.getString(R.string.validity_of_unused_ticket)
                    })
                else ->
                    (context.getString(R.string.validity_end_col_valid_for_days).also {
                        subLabelText = getValidityEndFormatted()
                    })
            }

            setTextViewText(R.id.labelTextView, labelText)
            setTextViewText(R.id.subLabelTextView, subLabelText)

            // Each action carries purchaseId in its URI so it opens this purchase; the status
            // group as a whole opens the main tickets screen.
            setOnClickPendingIntent(R.id.validateLabel, createPendingIntent(TicketsDeepLink.VALIDATION.getUri(purchaseId)))
            setOnClickPendingIntent(R.id.subwayBoardingLabel, createPendingIntent(TicketsDeepLink.SUBWAY_BOARDING.getUri(purchaseId)))
            setOnClickPendingIntent(R.id.detailsLabel, createPendingIntent(TicketsDeepLink.SHOW_TICKET.getUri(purchaseId)))
            setOnClickPendingIntent(R.id.purchaseStatusGroup, createPendingIntent(MainDeepLink.TICKETS.getUri()))
        }
    }

    /**
     * Used for CertExpired and Error; a tap anywhere in the message opens the main tickets screen.
     */
    fun showMessage(message: String) {
        setViewVisibility(R.id.purchaseStartGroup, View.GONE)
        setViewVisibility(R.id.purchaseStatusGroup, View.GONE)
        setViewVisibility(R.id.messageGroup, View.VISIBLE)
        setTextViewText(R.id.messageTextView, message)
        setOnClickPendingIntent(R.id.messageGroup, createPendingIntent(MainDeepLink.TICKETS.getUri()))
    }

    /**
     * All click targets in this widget get their PendingIntent from this method.
     */
    fun createPendingIntent(uri: Uri): PendingIntent {
        return AesKeys.createPendingIntent(context, uri)
    }
}

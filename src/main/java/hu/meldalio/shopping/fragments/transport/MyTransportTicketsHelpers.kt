package hu.meldalio.shopping.fragments.transport

import app.transport.tickets.PurchasedTicketsList
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour

/** My tickets' list, the adapter the fragment loads the purchased tickets into. */
internal val MyTransportTicketsFragment.adapter: PurchasedTicketsList
    get() = PurchasedTicketsList(this)

/**
 * The error screen (BaseFragment.showErrorDialog) with the message; a fatal error offers no retry.
 */
fun BaseFragment<*, *>.showErrorScreen(
    message: String?,
    isFatal: Boolean,
    backNavigationBehaviour: ErrorBackNavigationBehaviour = ErrorBackNavigationBehaviour.NONE,
) = showErrorDialog(null, message, !isFatal, backNavigationBehaviour)

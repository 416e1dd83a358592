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

/** The error dialog with the message; a message-only one has no retry. */
fun BaseFragment<*, *>.showErrorDialogWithDefaults(
    message: String?,
    isMessageOnly: Boolean,
    backNavigationBehaviour: ErrorBackNavigationBehaviour = ErrorBackNavigationBehaviour.NONE,
) = showErrorScreen(message, isMessageOnly, backNavigationBehaviour)

/** Nothing in the tree asks for the permission the details page registers an answer for. */
fun MyTransportTicketDetailsFragment.onAskAgainPermissionGranted() = Unit

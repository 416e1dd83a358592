package hu.meldalio.shopping.fragments.transport.subway

import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour

/**
 * The names under which the subway page reads the validation screen's answer: the ticket's id as
 * the screen is handed it, and the message it passes on to the error screen.
 * PublicTransportTicketValidationActivity sets no result, so the page's launcher gets no data.
 */
const val HELY_BACK_TICKET_VALIDATION_RESULT_KEY = "purchase-id"
const val HELY_BACK_TICKET_VALIDATION_ERROR_TEXT_KEY = "message"
const val SUBWAY_BOARDING_TREE_KEY = "purchaseId"

/**
 * The error screen (BaseFragment.showErrorDialog) with the text as its message; a positive one
 * offers a retry.
 */
fun BaseFragment<*, *>.showErrorDialog(
    text: String? = null,
    isPositive: Boolean = true,
    backNavigationBehaviour: ErrorBackNavigationBehaviour = ErrorBackNavigationBehaviour.NONE,
) = showErrorDialog(null, text, isPositive, backNavigationBehaviour)

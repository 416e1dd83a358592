package hu.meldalio.shopping.fragments.transport.subway

/**
 * The names under which the subway page reads the validation screen's answer: the ticket's id as
 * the screen is handed it (its result when the ticket is shown), and the message it passes on to
 * the error screen (its result when it opens that screen).
 */
const val HELY_BACK_TICKET_VALIDATION_RESULT_KEY = "purchase-id"
const val HELY_BACK_TICKET_VALIDATION_ERROR_TEXT_KEY = "message"
const val SUBWAY_BOARDING_TREE_KEY = "purchaseId"

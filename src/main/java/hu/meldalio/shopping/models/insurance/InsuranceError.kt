/*
 * Maps numeric insurance error codes to Android string resource ids for a title and a message,
 * plus a flag saying whether retry is allowed. A private table in the companion object lists every
 * known code. The from function looks a code up in that table. It returns null for a null code or
 * for a code that is not listed.
 */
package hu.meldalio.shopping.models.insurance

import hu.meldalio.shopping.R

/**
 * Title and message are resource ids rather than text, so they must be resolved against resources
 * before display. retryEnabled defaults to false, so table entries that omit it are treated as not
 * retryable.
 */
data class InsuranceError(val code: Int, val title: Int, val message: Int, val retryEnabled: Boolean = false) {

    companion object {
        /**
         * Each code appears only once here, so the lookup's first-match rule gives a single
         * answer. An entry added later with an existing code would never be returned, because the
         * earlier one is found first. Only 9113 sets retryEnabled to true. Several codes share a
         * message id under different titles: 9105, 9125 and 9135 all use the call-center-mobile
         * message.
         */
        private val errors : List<InsuranceError> = listOf(
            InsuranceError(503, R.string.offline_error_title, R.string.offline_error_msg),
            InsuranceError(9001, R.string.system_error_title, R.string.system_error_new_contract_msg),
            InsuranceError(9010, 2131952093, R.string.system_error_valuation_msg),
            InsuranceError(9102, R.string.system_error_title, R.string.system_error_valuation_msg),
            InsuranceError(9103, R.string.system_error_title, R.string.system_error_notify_callcenter_msg),
            InsuranceError(9104, R.string.system_error_title, R.string.system_error_request_data_mismatch_msg),
            InsuranceError(9105, R.string.system_error_title, R.string.system_error_callcenter_mobile_msg),
            InsuranceError(9106, R.string.system_error_title, R.string.system_error_valuation_msg),
            InsuranceError(9107, R.string.system_error_title, R.string.system_error_carify_invalid_msg),
            InsuranceError(9112, R.string.system_error_title, R.string.system_error_valuation_carify_network_msg),
            InsuranceError(9113, R.string.system_error_title, R.string.system_error_valuation_carify_network_polling_msg, true),
            InsuranceError(9007, R.string.system_error_contract_title, R.string.system_error_valuation_carify_invalid_msg),
            InsuranceError(9008, R.string.system_error_customer_loan_title, R.string.system_error_notification_redirection_msg),
            InsuranceError(9122, R.string.system_error_contract_title, R.string.system_error_valuation_msg),
            InsuranceError(9123, R.string.system_error_contract_title, R.string.system_error_validation_msg),
            InsuranceError(9124, R.string.system_error_contract_title, R.string.system_error_request_data_mismatch_msg),
            InsuranceError(9125, R.string.system_error_contract_title, R.string.system_error_callcenter_mobile_msg),
            InsuranceError(9132, R.string.system_error_customer_title, R.string.system_error_valuation_msg),
            InsuranceError(9133, R.string.system_error_customer_title, 2131952081),
            InsuranceError(9134, R.string.system_error_customer_title, R.string.system_error_request_data_mismatch_msg),
            InsuranceError(9135, R.string.system_error_customer_title, R.string.system_error_callcenter_mobile_msg),
            InsuranceError(9142, R.string.system_error_product_title, R.string.system_error_valuation_msg),
            InsuranceError(9143, R.string.system_error_product_title, 2131952079),
            InsuranceError(9144, R.string.system_error_product_title, R.string.system_error_request_data_mismatch_msg),
            InsuranceError(9145, R.string.system_error_product_title, R.string.system_error_callcenter_mobile_msg),
            InsuranceError(9148, R.string.system_error_product_title, R.string.system_error_callcenter_mobile_msg),
            InsuranceError(9149, R.string.system_error_product_title, 2131952076),
            InsuranceError(9152, R.string.system_error_product_title, R.string.system_error_valuation_msg),
            InsuranceError(9153, R.string.system_error_product_title, 2131952079),
            InsuranceError(9154, R.string.system_error_product_title, R.string.system_error_request_data_mismatch_msg),
            InsuranceError(9155, R.string.system_error_product_title, R.string.system_error_callcenter_mobile_msg),
            InsuranceError(9157, R.string.system_error_product_title, R.string.system_error_open_case_msg),
        )

        /** Returns the known error entry for the given code, or null if there is none. */
        fun from(code: Int?) : InsuranceError? {
            // The scan runs in table order. A null code never equals an entry's non-null code, so
            // from(null) returns null. from(9113) returns the retryable entry, while an unlisted
            // code such as 9999 returns null.
            return errors.find { it.code == code }
        }

    }

}

/*
 * Holds one terms item together with the user's read and accepted flags; from copies the display
 * fields out of a TermsInfoResponse.
 */
package hu.meldalio.shopping.models.insurance.dto

import hu.meldalio.shopping.models.insurance.api.TermsInfoResponse

data class TermsInfo(
    val id: String,
    val name: String,
    val description: String,
    val link: String?,
    val required: Boolean,
    var read: Boolean,
    var accepted: Boolean
) {

    companion object {

        /**
         * The result always starts with read and accepted set to false, whatever the response
         * holds; only the mutable vars change them later.
         */
        fun from(response: TermsInfoResponse): TermsInfo {
            with(response) {
                return TermsInfo(
                    id = id,
                    name = name,
                    description = description,
                    link = link,
                    required = required,
                    read = false,
                    accepted = false
                )
            }
        }
    }
}

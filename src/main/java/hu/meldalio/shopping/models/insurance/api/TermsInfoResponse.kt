/*
 * Holds one terms entry whose link may be null, plus a required flag.
 */
package hu.meldalio.shopping.models.insurance.api

data class TermsInfoResponse(
    val id: String,
    val name: String,
    val description: String,
    val link: String?,
    val required: Boolean
)

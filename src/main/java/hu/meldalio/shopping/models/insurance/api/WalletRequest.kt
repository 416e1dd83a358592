/*
 * Request body whose platform field defaults to "ANDROID" unless a caller passes another value.
 */
package hu.meldalio.shopping.models.insurance.api

data class WalletRequest(
    val platform: String = "ANDROID"
)

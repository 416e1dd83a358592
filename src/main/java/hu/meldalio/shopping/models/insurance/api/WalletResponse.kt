/*
 * Holds an enabled flag together with a non-null Android URL taken from the response.
 */
package hu.meldalio.shopping.models.insurance.api

data class WalletResponse(
    val enabled: Boolean,
    val androidUrl: String
)

/*
 * Holds a single refresh token string, which may be null.
 */
package hu.meldalio.shopping.models

data class RefreshTokenRequest(val refreshToken: String?)

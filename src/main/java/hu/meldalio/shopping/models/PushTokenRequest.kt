/*
 * Pairs a push token with a platform string that defaults to ANDROID.
 */
package hu.meldalio.shopping.models

data class PushTokenRequest(
    val pushToken: String,
    val platform: String = "ANDROID")

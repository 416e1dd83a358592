/*
 * Holds six nullable Boolean settings flags, each of which may be null.
 */
package hu.meldalio.shopping.models

data class AppSettings(
    val hvValidityEnd: Boolean?,
    val parkingEnd: Boolean?,
    val lotto5Notif: Boolean?,
    val lotto6Notif: Boolean?,
    val lotto7Notif: Boolean?,
    val productExpired: Boolean?
)

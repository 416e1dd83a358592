/*
 * Holds version-check flags plus an optional new version and notification.
 */
package hu.meldalio.shopping.models

data class VersionInfo(
    val hasNewVersion: Boolean,
    val forceUpgrade: Boolean,
    val newVersion: String?,
    val notification: String?
)

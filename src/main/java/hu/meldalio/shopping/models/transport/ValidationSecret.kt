/*
 * Holds previous, current and next secret data with its entry point and timestamp.
 */
package hu.meldalio.shopping.models.transport

import java.util.Date

data class ValidationSecret (
    val previous: SecretData?,
    val current: SecretData,
    val next: SecretData?,

    val entryPointName: String,
    val entryPointType: String,

    val timestamp: Date,
)

/*
 * Pairs optional verification data with a required mp string value.
 */
package hu.meldalio.shopping.models

data class VerificationInfo(
    val verificationData: VerificationData?,
    val mp: String
)

/*
 * Carries one required verification code string, with no other fields.
 */
package hu.meldalio.shopping.models

data class VerificationRequest(
    val code: String
)

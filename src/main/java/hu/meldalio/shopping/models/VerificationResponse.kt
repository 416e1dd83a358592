/*
 * Wraps a single required integer verification id, never null here.
 */
package hu.meldalio.shopping.models

data class VerificationResponse(
    val verificationId: Int
)

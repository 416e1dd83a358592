/*
 * Holds a verification id and code, both of which may be null.
 */
package hu.meldalio.shopping.models

data class VerificationData(
    val id: Int?,
    val code: String?
)

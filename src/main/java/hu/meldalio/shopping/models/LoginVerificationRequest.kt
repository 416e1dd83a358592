/*
 * Holds a single code string as a login verification payload.
 */
package hu.meldalio.shopping.models

data class LoginVerificationRequest(val code: String)

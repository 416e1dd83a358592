/*
 * Holds a single msisdn string as a login request payload.
 */
package hu.meldalio.shopping.models

data class LoginRequest(val msisdn: String)

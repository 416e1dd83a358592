/*
 * Holds only a nullable mp value, the same field ModifyInsuranceRequest carries as a var.
 */
package hu.meldalio.shopping.models.insurance.api

data class RestoreInsuranceRequest(
    val mp: String?
)

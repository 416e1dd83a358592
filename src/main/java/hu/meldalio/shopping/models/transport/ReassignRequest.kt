/*
 * Carries only a clientId, as a single immutable, non-null string.
 */
package hu.meldalio.shopping.models.transport

data class ReassignRequest(val clientId: String)

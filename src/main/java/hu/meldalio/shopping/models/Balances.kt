/*
 * Groups a required warnSum with a Balance list that may be null.
 */
package hu.meldalio.shopping.models

data class Balances(
    val warnSum: Long,
    val balances: List<Balance>?
)

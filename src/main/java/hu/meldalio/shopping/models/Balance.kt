/*
 * Describes one balance of a BalanceType with a required current amount, an optional initial
 * amount, expiry and warn value, and restriction lists.
 */
package hu.meldalio.shopping.models

import java.util.Date

data class Balance(
    val type: BalanceType,
    val initAmount: Long?,
    val actAmount: Long,
    val validTo: Date?,
    val warn: Long?,
    val forbiddenProducts: List<String>,
    val restrictions: List<Restriction>
)

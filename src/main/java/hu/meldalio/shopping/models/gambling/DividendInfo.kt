/*
 * A payout row with hit category, winner count, amount and currency.
 */
package hu.meldalio.shopping.models.gambling

data class DividendInfo(val hit: String, val winners: Int, val amount: Double, val currency: CurrencyType)

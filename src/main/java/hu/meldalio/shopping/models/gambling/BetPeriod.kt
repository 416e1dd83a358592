@file:JvmName("BetPeriod")

package hu.meldalio.shopping.models.gambling

/** Whether bets are taken now (LottoInfoKt.isInBetPeriod), as the extension its Kotlin callers use. */
fun LottoInfo.isInBetPeriod(): Boolean = LottoInfoKt.isInBetPeriod(this)

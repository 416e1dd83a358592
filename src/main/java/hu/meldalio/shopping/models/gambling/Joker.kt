/*
 * Immutable draw record that fills the members of four interfaces at once, including a dividend
 * list and the drawn numbers.
 */
package hu.meldalio.shopping.models.gambling

import java.util.Date

/**
 * Past draw and betting-window dates may be null, but nextDrawDate is always required.
 */
data class Joker(
    override val actualPrice: Long,
    override val maxBasketPrice: Long,
    override val drawId: String,
    override val year: Int,
    override val weekOfYear: Int,
    override val dayOfYear: Int,
    override val dayOfWeek: Int,
    override val drawDate: Date?,
    override val nextBetStartDate: Date?,
    override val nextBetEndDate: Date?,
    override val nextDrawDate: Date,
    override val nextDrawExpectedWin: Double,
    override val dividens: List<DividendInfo>,
    override val numbers: List<Int>,
) : LottoInfo, GamblingGame, Dividends, LottoNumbers

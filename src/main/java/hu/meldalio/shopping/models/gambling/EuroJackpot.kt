/*
 * Holds one EuroJackpot draw as an immutable value, pairing two number lists with the draw,
 * pricing and dividend fields that four interfaces require.
 */
package hu.meldalio.shopping.models.gambling

import java.util.Date

/**
 * Only drawDate and the next betting window dates may be null, while nextDrawDate is required;
 * equality compares every field, both lists included.
 */
data class EuroJackpot(
    val numbersA: List<Int>,
    val numbersB: List<Int>,
    val nextDrawExpectedWinMrdHuf: String,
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
    override val dividens: List<DividendInfo>
) : LottoInfo, GamblingGame, Dividends, JokerGame

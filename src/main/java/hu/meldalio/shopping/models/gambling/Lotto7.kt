/*
 * Holds one draw's data as an immutable value: the price limits, the draw's place in the calendar,
 * the betting window, the drawn numbers and the dividends.
 */
package hu.meldalio.shopping.models.gambling

import java.util.Date

/**
 * Every property overrides a member of the five listed interfaces, so one instance can be passed
 * as any of them; drawDate and both bet-window dates may be null.
 */
data class Lotto7(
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
    override val numbers: List<Int>,
    override val dividens: List<DividendInfo>
): LottoInfo, GamblingGame, LottoNumbers, Dividends, JokerGame

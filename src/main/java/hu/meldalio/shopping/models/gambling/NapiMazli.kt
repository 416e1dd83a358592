/*
 * Holds another game's draw data with the same price, calendar and date fields as Lotto7, but its
 * drawn numbers are strings and may be null.
 */
package hu.meldalio.shopping.models.gambling

import java.util.Date

/**
 * It implements neither LottoNumbers nor Dividends, so numbers is a plain property here rather
 * than an override, and no dividend list is kept.
 */
data class NapiMazli(
    val numbers: List<String>?,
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
    override val nextDrawExpectedWin: Double
): LottoInfo, GamblingGame, JokerGame

/*
 * Immutable draw record matching Joker field for field, except it has no dividend list and does
 * not implement Dividends.
 */
package hu.meldalio.shopping.models.gambling

import java.util.Date

/**
 * Data class equality compares all thirteen fields, numbers list included.
 */
data class Keno(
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
) : LottoInfo, GamblingGame, LottoNumbers

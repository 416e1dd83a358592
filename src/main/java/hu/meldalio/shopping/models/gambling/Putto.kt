/*
 * Holds one game's numbers, fiveMinuteOfDay and the start and end dates of today and the next day,
 * along with the fields that LottoInfo and GamblingGame declare.
 */
package hu.meldalio.shopping.models.gambling

import java.util.Date

/**
 * Only the overridden properties are var, so they can change after construction.
 */
data class Putto(
    val numbersA: List<Int>,
    val numberB: Int,
    val fiveMinuteOfDay: Int,
    val todayStartDate: Date,
    val todayEndDate: Date,
    val nextDayStartDate: Date,
    val nextDayEndDate: Date,
    override var actualPrice: Long,
    override var maxBasketPrice: Long,
    override var drawId: String,
    override var year: Int,
    override var weekOfYear: Int,
    override var dayOfYear: Int,
    override var dayOfWeek: Int,
    override var drawDate: Date?,
    override var nextBetStartDate: Date?,
    override var nextBetEndDate: Date?,
    override var nextDrawDate: Date,
    override var nextDrawExpectedWin: Double
): LottoInfo, GamblingGame

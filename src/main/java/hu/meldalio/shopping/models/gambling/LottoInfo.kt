/*
 * Describes one lottery draw: its id and dates, the betting window, the prices, the next draw's
 * expected win and its place in the calendar.
 */
package hu.meldalio.shopping.models.gambling

import java.util.Date

interface LottoInfo {
    val actualPrice: Long

    val dayOfWeek: Int

    val dayOfYear: Int

    val drawDate: Date?

    val drawId: String

    val maxBasketPrice: Long

    val nextBetEndDate: Date?

    val nextBetStartDate: Date?

    val nextDrawDate: Date

    val nextDrawExpectedWin: Double

    val weekOfYear: Int

    val year: Int
}

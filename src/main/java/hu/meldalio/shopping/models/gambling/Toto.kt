/*
 * Holds one Toto draw: its results, the match events and the turn number, plus the draw, date,
 * price and dividend fields required by the LottoInfo, GamblingGame and Dividends interfaces.
 * events is the only var, so the event list can be swapped on an existing instance.
 */
package hu.meldalio.shopping.models.gambling

import java.util.Date

data class Toto(
    val results: List<TotoResult>,
    var events: List<TotoEvent>,
    val turn: Int,
    override val dividens: List<DividendInfo>,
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
) : LottoInfo,
    GamblingGame,
    Dividends {

    data class TotoResult(
        val number: Long,
        val winner: String
    )

    /**
     * Only result, league and winner may be null.
     */
    data class TotoEvent(
        val id: Long,
        val name: String,
        val status: String,
        val result: String?,
        val league: String?,
        val winner: String?
    )
}

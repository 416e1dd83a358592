package hu.meldalio.shopping.models.gambling

import java.util.Date

/**
 * Ötöslottó adatmodell
 *
 * @property actualPrice          Egy szelvény ára jelenleg
 * @property maxBasketPrice       Egy kosárban elhelyezhető szelvények legnagyobb összege
 * @property drawId               Sorsolás azonosítója
 * @property year                 A sorsolás éve
 * @property weekOfYear           Az év hányadik hetében történt a sorsolás
 * @property dayOfYear            Az év hányadik napján történt a sorsolás
 * @property dayOfWeek            A hét hányadik napján történt a sorsolás
 * @property drawDate             Hányadik időpontban volt a sorsolás
 * @property nextBetStartDate     A következő fogadás kezdete dátuma
 * @property nextBetEndDate       A következő fogadás vege dátuma
 * @property nextDrawDate         Következő sorsolás dátuma
 * @property nextDrawExpectedWin  Várható nyeremény
 * @property numbers              Húzott számok listája
 * @property dividens             Nyeremények osztály szerint
 */
data class Lotto5(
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
) : LottoInfo, GamblingGame, LottoNumbers, Dividends, JokerGame

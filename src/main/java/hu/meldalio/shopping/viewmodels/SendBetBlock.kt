/*
 * Sends a new bet for the current game: it loads gambling info, copies the next draw date and that
 * date's week into gameRequest, then submits through addNewBet and emits that result.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import hu.meldalio.shopping.models.gambling.GamblingInfoItem
import hu.meldalio.shopping.models.gambling.LottoInfo
import hu.meldalio.shopping.repositories.GamblingRepository
import hu.meldalio.shopping.retrofit.ApiResult
import org.joda.time.LocalDate

suspend fun GamblingNewBetViewModel.sendBetBlock(liveDataScope: LiveDataScope<ApiResult<*>>) {
    val gamblingInfo = GamblingRepository.loadGamblingInfo(false).let { result ->
        if (result is ApiResult.Success)
            (result.data as List<GamblingInfoItem>).firstOrNull { it.game == game }?.properties as? LottoInfo
        else {
            // A failed load is emitted unchanged, and no bet is sent.
            liveDataScope.emit(result)
            return@sendBetBlock
        }
    }

    gameRequest.apply {
        // Without lotto info for the game, both fields become null, yet the bet is still sent.
        nextDraw = gamblingInfo?.nextDrawDate
        weekOfYear = gamblingInfo?.nextDrawDate?.let { LocalDate.fromDateFields(it).weekOfWeekyear }
    }

    liveDataScope.emit(
        GamblingRepository.addNewBet(
            game = game,
            request = gameRequest,
            gameName = lastRequestKey
        )
    )
}

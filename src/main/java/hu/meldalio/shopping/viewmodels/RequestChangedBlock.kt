/*
 * Reacts to a changed bet request: it stamps the price validity time, updates betStatus from the
 * request's validity, then recomputes the price from the game's lotto price and any joker price.
 */
package hu.meldalio.shopping.viewmodels

import hu.meldalio.shopping.models.gambling.GamblingInfoItem
import hu.meldalio.shopping.models.gambling.LottoInfo
import hu.meldalio.shopping.repositories.GamblingRepository
import hu.meldalio.shopping.retrofit.ApiResult
import java.util.Calendar

suspend fun GamblingNewBetViewModel.requestChangedBlock(updatePrice: Boolean?) {
    initialized = updatePrice

    priceValidity.value = Calendar.getInstance()
    // If loading fails or the game has no price, favouriteNumbersData keeps its previous value.
    betStatus.value = gameRequest.isRequestValid()

    (GamblingRepository.loadGamblingInfo(false) as? ApiResult.Success<List<GamblingInfoItem>>)?.data?.firstOrNull { item -> item.game == game }?.let { gamblingItem ->
        (gamblingItem.properties as? LottoInfo)?.actualPrice?.let { actualPrice ->
            favouriteNumbersData.value = gameRequest.calculatePrice(actualPrice, gamblingItem.joker?.actualPrice)
        }
    }
}

/*
 * Emits whether the current game's maxBasketPrice, taken from gambling info loaded through the
 * repository, is at least the price held in favouriteNumbersData.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import hu.meldalio.shopping.models.gambling.GamblingInfoItem
import hu.meldalio.shopping.models.gambling.LottoInfo
import hu.meldalio.shopping.repositories.GamblingRepository
import hu.meldalio.shopping.retrofit.ApiResult

/**
 * A failed load emits nothing, and a price equal to the maximum counts as valid.
 */
suspend fun GamblingNewBetViewModel.isPriceValidBlock(liveDataScope: LiveDataScope<Boolean>) {
    (GamblingRepository.loadGamblingInfo(false) as? ApiResult.Success<List<GamblingInfoItem>>)?.let { result ->
        liveDataScope.emit((result.data.firstOrNull { item -> item.game == game }?.properties as? LottoInfo)!!.maxBasketPrice >= favouriteNumbersData.value!!)
    }
}

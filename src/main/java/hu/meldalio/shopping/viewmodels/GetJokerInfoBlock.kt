package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.models.gambling.GamblingInfoItem
import hu.meldalio.shopping.repositories.GamblingRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun LiveDataScope<ApiResult<*>>.getJokerInfoBlock() {
    // The success value becomes the Joker entry, or null when the list has none.
    emit(GamblingRepository.loadGamblingInfo(false).mapSuccess { list -> (list as List<GamblingInfoItem>).find { item -> item.game == GamblingGames.JOKER }?.properties })
}

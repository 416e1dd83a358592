package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import hu.meldalio.shopping.models.gambling.GamblingInfoItem
import hu.meldalio.shopping.repositories.GamblingRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun LiveDataScope<ApiResult<*>>.getJokerInfoBlock() {
    // The success value becomes the Joker entry, or null when the list has none: the games' list
    // holds no Joker item of its own, each Joker game carries the Joker's info.
    emit(GamblingRepository.loadGamblingInfo(false).mapSuccess { list -> (list as List<GamblingInfoItem>).firstNotNullOfOrNull { item -> item.joker } })
}

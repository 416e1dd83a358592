/*
 * Loads the favourite numbers for the view model's current game and emits the returned ApiResult
 * into the given scope.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import hu.meldalio.shopping.repositories.GamblingRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun GamblingNewBetViewModel.getFavouriteNumbersBlock(liveDataScope: LiveDataScope<ApiResult<*>>) {
    liveDataScope.emit(GamblingRepository.getFavouriteNumbers(game))
}

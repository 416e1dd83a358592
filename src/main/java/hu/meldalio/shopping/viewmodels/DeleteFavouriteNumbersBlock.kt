/*
 * Asks the repository to delete the favourite numbers with this id and emits whatever ApiResult it
 * returns.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import hu.meldalio.shopping.repositories.GamblingRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun LiveDataScope<ApiResult<*>>.deleteFavouriteNumbersBlock(numberId: Long) {
    val result = GamblingRepository.deleteFavouriteNumbers(numberId)
    emit(result)
}

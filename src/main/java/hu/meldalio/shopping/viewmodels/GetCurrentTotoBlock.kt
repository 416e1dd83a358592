/*
 * Fetches the current Toto info from the repository and emits the returned ApiResult to observers
 * unchanged.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import hu.meldalio.shopping.repositories.GamblingRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun LiveDataScope<ApiResult<*>>.getCurrentTotoBlock() {
    emit(GamblingRepository.getCurrentTotoInfo())
}

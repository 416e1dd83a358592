package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import hu.meldalio.shopping.repositories.UserRepository
import hu.meldalio.shopping.retrofit.ApiResult

/**
 * Success values are wrapped in ApiResult.Success; the result is emitted even when it failed.
 */
private suspend fun NewInsuranceViewModel.fetchCustomerData(scope: LiveDataScope<ApiResult<*>>) {
    UserRepository.getUserInfo(fresh = false)
        .mapSuccess { ApiResult.Success(it) }
        .also { scope.emit(it) }
}

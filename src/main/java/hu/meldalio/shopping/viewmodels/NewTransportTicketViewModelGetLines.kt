/*
 * Fetches transport lines, keeps those whose provider id equals the category filter and emits the
 * filtered result.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope

import hu.meldalio.shopping.repositories.MainRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun NewTransportTicketViewModel.getLinesCoroutine(scope: LiveDataScope<ApiResult<*>>) {
    val result = MainRepository.authorizedTransport.getTransportLines2().mapSuccess { list ->
        // "Összes" (all) disables the filter
        categoryFilter.value.let { f ->
            val filtered = if (f.isNullOrEmpty() || f == "Összes")
                // The filter value is compared to providerId, so it must hold a provider id for
                // any line to match.
                list else list.filter { it.providerId == f }
            filtered
        }
    }
    scope.emit(result)
}

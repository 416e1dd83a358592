/*
 * Emits the repository's wallet-data result for the given id. A null id means nothing is fetched
 * or emitted.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import hu.meldalio.shopping.repositories.InsuranceRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun NewInsuranceViewModel.fetchWalletData(scope: LiveDataScope<ApiResult<*>>, walletId: String?) {
    val id = walletId ?: return

    InsuranceRepository.getWalletData(id)
        .also { scope.emit(it) }
}

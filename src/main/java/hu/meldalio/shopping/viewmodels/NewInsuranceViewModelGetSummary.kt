/*
 * Returns without emitting when no package is selected. Otherwise it reads the cached packages
 * without a refresh and emits the one whose id matches the selection; first throws if none
 * matches.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import hu.meldalio.shopping.repositories.InsuranceRepository
import hu.meldalio.shopping.retrofit.ApiResult

private suspend fun NewInsuranceViewModel.fetchSummary(scope: LiveDataScope<ApiResult<*>>) {
    val selectedPackage = getSelectedPackage() ?: return

    InsuranceRepository.getInsurances(refresh = false)
        .mapSuccess { packages -> ApiResult.Success(packages.packages.first { it.id == selectedPackage.id }) }
        .also { scope.emit(it) }
}

/*
 * Fetches the insurance packages with a forced refresh and sorts recommended packages first. When
 * any package is recommended, it stores whether the device maker contains "xiaomi" together with
 * the sorted list, and on such devices it posts the DEVICE_POPUP step. The result is emitted
 * whether or not the fetch succeeded.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import hu.meldalio.shopping.repositories.InsuranceRepository
import hu.meldalio.shopping.retrofit.ApiResult

private suspend fun NewInsuranceViewModel.fetchPackages(scope: LiveDataScope<ApiResult<*>>) {
    InsuranceRepository.getInsurances(refresh = true)
        .mapSuccess { list ->
            val manufacturer = android.os.Build.MANUFACTURER
            val isXiaomiDevice = manufacturer.contains("xiaomi", ignoreCase = true)

            // Descending order on a Boolean puts true before false, so recommended packages come
            // first.
            val sortedList = list.sortedByDescending { it.isRecommended }

            if (sortedList.any { it.isRecommended }) {
                _isXiaomiWarningDismissed.value = isXiaomiDevice to sortedList
                if (isXiaomiDevice) _step.postValue(Step.DEVICE_POPUP)
            }

            sortedList
        }
        .also { scope.emit(it) }
}

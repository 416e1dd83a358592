/*
 * Orders a new insurance from the selected package, the selected additional ids, the ids of
 * accepted agreements and the scanned serial, then emits the repository result. Without a selected
 * package it returns without emitting.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import hu.meldalio.shopping.models.insurance.api.InsuranceRequest
import hu.meldalio.shopping.repositories.InsuranceRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun NewInsuranceViewModel.orderNewInsuranceWithTerms(
    scope: LiveDataScope<ApiResult<*>>,
    scannedSerial: String
) {
    val selectedPackage = selectedPackageId.value ?: return
    val additionals = getSelectedAdditionalIds()
    // A null agreement list sends an empty list of accepted terms ids.
    val agreements = loadingState.value ?: emptyList()

    val request = InsuranceRequest(
        packageId = selectedPackage,
        additionalIds = additionals,
        acceptedTermsIds = agreements.filter { it.accepted }.map { it.id },
        mp = scannedSerial
    )

    InsuranceRepository.orderInsurance(request)
        .also { scope.emit(it) }
}

/*
 * Builds a change request for the already ordered insurance from the current selection and the
 * accepted agreements, then sends it. A success is mapped to OrderedInsurance and the result is
 * emitted. Nothing happens without an ordered insurance or a selected package.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import hu.meldalio.shopping.models.insurance.api.ModifyInsuranceRequest
import hu.meldalio.shopping.models.insurance.api.NewPackageRequest
import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance
import hu.meldalio.shopping.repositories.InsuranceRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun NewInsuranceViewModel.modifyInsuranceWithTerms(scope: LiveDataScope<ApiResult<*>>, scannedSerial: String) {
    val insurance = orderedInsurance ?: return
    val selectedPackage = selectedPackageId.value ?: return

    val newPackage = NewPackageRequest(
        id = selectedPackage,
        additionalIds = getSelectedAdditionalIds()
    )
    // A different package is sent whole, with its additionals, and the add and remove lists below
    // stay null.
    val oldPackage = if (selectedPackageId.value == insurance.packageData.id) {
        null
    } else {
        newPackage
    }
    // With current additionals [1, 2] and selected [2, 3], added is [3] and removed is [1].
    val addedAdditionals = getSelectedAdditionalIds() - insurance.additionals.map { it.id }.toSet()
    val removedAdditionals = insurance.additionals.map { it.id } - getSelectedAdditionalIds().toSet()

    // Ha ugyanarra a csomagra módosítunk, csak a kiegészítők módosulnak
    val addAdditional = if (oldPackage == null) addedAdditionals else null

    val removeAdditional = if (oldPackage == null) removedAdditionals else null


    // A null agreement list counts as no accepted terms.
    val agreements = loadingState.value ?: emptyList()

    val request = ModifyInsuranceRequest(
        oldPackage,
        addAdditional,
        removeAdditional,
        agreements.filter { it.accepted }.map { it.id },
        scannedSerial
    )

    InsuranceRepository.modifyInsurance(insurance.coverageId, request).mapSuccess(OrderedInsurance::from)
        .also { scope.emit(it) }
}

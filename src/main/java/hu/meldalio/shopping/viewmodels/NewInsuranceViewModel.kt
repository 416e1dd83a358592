/*
 * Holds the state of an insurance order flow: the mode and package type set by the caller, the
 * loaded packages, and the user's package and additional selections as LiveData. Loading packages
 * filters them, stores them and reconciles the selection against them. Any selection change
 * recomputes the monthly total through the mediator. The summary publishes the terms to accept,
 * which drives isSubmittable, and the order is then sent as a new order or a modification
 * depending on the mode.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import hu.meldalio.shopping.activities.NewInsuranceActivity.OrderMode
import hu.meldalio.shopping.models.insurance.api.InsuranceInfoResponse
import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance
import hu.meldalio.shopping.models.insurance.dto.Package
import hu.meldalio.shopping.models.insurance.dto.PackageType
import hu.meldalio.shopping.models.insurance.dto.Summary
import hu.meldalio.shopping.models.insurance.dto.TermsInfo
import hu.meldalio.shopping.models.user.dto.CustomerData
import hu.meldalio.shopping.repositories.InsuranceRepository
import hu.meldalio.shopping.repositories.UserRepository

class NewInsuranceViewModel : ViewModel() {

    /**
     * Any value other than StartNew, including null, sends submitOrder down the modification path.
     */
    @JvmField var orderMode: OrderMode? = null

    @JvmField var packageType: PackageType? = null

    var orderedInsurance: OrderedInsurance? = null

    @JvmField val loadingState = MutableLiveData<List<TermsInfo>>()

    /**
     * Replaced wholesale by loadPackages; the selection getters and getTotalPrice read this list,
     * so they find nothing until packages load.
     */
    var packages: List<Package> = emptyList()

    val selectedPackageId = MutableLiveData<String>()

    val selectedAdditionalIds = MutableLiveData<Set<String>>(emptySet())

    // recalculated whenever the selected package or the selected additionals change
    @JvmField val totalPrice = MediatorLiveData<Long>().apply { value = 0L }

    val isSubmittable = MediatorLiveData<Boolean>().apply { value = false }

    init {
        totalPrice.addSource(selectedPackageId) { totalPrice.value = getTotalPrice() }
        totalPrice.addSource(selectedAdditionalIds) { totalPrice.value = getTotalPrice() }
        // True once every required term is accepted; with no terms loaded it is false.
        isSubmittable.addSource(loadingState) { isSubmittable.value = it != null && it.all { terms -> !terms.required || terms.accepted } }
    }

    /**
     * With one package whose id equals the ordered package's id, and a mode other than StartNew,
     * this is false; a second package or a different id makes it true.
     */
    val canChangePackage: Boolean
        get() = orderMode is OrderMode.StartNew || packages.size > 1 ||
            packages.firstOrNull()?.id != orderedInsurance?.packageData?.id

    fun getPackages() = liveData {
        // In Extend and ChangeType modes only packages at or above the current package's hierarchy
        // remain (loadPackages).
        emit(InsuranceRepository.getInsurances(true).mapSuccess(::loadPackages))
    }

    fun getSelectedAdditionalIds() = selectedAdditionalIds.value.orEmpty().toList()

    /**
     * Only additionals of the selected package count, so ids left over from another package are
     * ignored here.
     */
    fun getSelectedAdditionals() =
        getSelectedPackage()?.additionals.orEmpty()
            .filter { selectedAdditionalIds.value.orEmpty().contains(it.id) }

    fun getSelectedPackage() = packages.firstOrNull { it.id == selectedPackageId.value }

    /**
     * A 3000 package with selected additionals of 500 and 700 gives 4200; with no package selected
     * the package part is 0.
     */
    fun getTotalPrice() = (getSelectedPackage()?.monthlyPrice ?: 0L) + getSelectedAdditionals().sumOf { it.monthlyPrice }

    /**
     * Requires a selected package, as the !! throws otherwise; the total is read when the response
     * arrives.
     */
    fun getSummary() = liveData {
        // packageType must be set. The documents become the terms the page accepts (loadingState).
        emit(InsuranceRepository.getInsurances(false).mapSuccess { info -> Summary(getSelectedPackage()!!, getSelectedAdditionals().toSet(), info.termsInfo.map(TermsInfo::from), getTotalPrice()).also { loadingState.value = it.terms } })
    }

    fun getWalletData(walletId: String) = liveData {
        fetchWalletData(this, walletId)
    }

    /**
     * Sorting happens before filtering, so the stored list is in ascending hierarchy; in Extend
     * mode with a current hierarchy of 2, packages 1, 2 and 3 leave 2 and 3. Storing and
     * updateSelection are side effects of each call.
     */
    fun loadPackages(infoResponse: InsuranceInfoResponse): List<Package> =
        infoResponse.packages
            .map { Package.from(it, orderedInsurance) }
            .sortedBy { it.hierarchy }
            .filter { packageType == null || it.type == packageType }
            .filter { orderMode !is OrderMode.Extend || it.hierarchy >= (orderMode as OrderMode.Extend).insurance.packageData!!.hierarchy  }
            .filter { orderMode !is OrderMode.ChangeType || it.hierarchy >= (orderMode as OrderMode.ChangeType).insurance.packageData!!.hierarchy  }
            .also {
            packages = it
            updateSelection(it)
        }

    fun submitOrder(pin: String) = if (orderMode is OrderMode.StartNew)
        orderNewInsurance(pin)
    else
        modifyInsurance(pin)

    private fun orderNewInsurance(pin: String) = liveData {
        orderNewInsuranceWithTerms(this, pin)
    }

    private fun modifyInsurance(pin: String) = liveData {
        modifyInsuranceWithTerms(this, pin)
    }

    /**
     * Marks only the package matching selectedPackageId; the id is then rewritten from that flag,
     * becoming null when it is not in the list.
     */
    fun updateSelection(packages: List<Package>) {
        for (pkg in packages) {
            pkg.selected = pkg.id == selectedPackageId.value
        }
        selectedPackageId.value = packages.firstOrNull { it.selected }?.id
        val selectedPackage = getSelectedPackage()
        // Keeps previously chosen additionals of this package; ids belonging to other packages are
        // dropped when the set is rebuilt below.
        selectedPackage?.additionals?.forEach {
            it.selected = it.id in selectedAdditionalIds.value.orEmpty() || !it.cancellable
        }
        // non-cancelable additionals should always be selected
        selectedAdditionalIds.value = selectedPackage?.additionals.orEmpty().filter { it.selected }.map { it.id }.toSet()
    }

    companion object {
        @JvmStatic
        fun getCustomerData() = liveData {
            emit(UserRepository.getUserInfo(false).mapSuccess(CustomerData::from))
        }
    }
}

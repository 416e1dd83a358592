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

class NewInsuranceViewModel : ViewModel() {

    var orderMode: OrderMode? = null

    var packageType: PackageType? = null

    var orderedInsurance: OrderedInsurance? = null

    val loadingState = MutableLiveData<Event<Boolean>>()

    var packages: List<Package> = emptyList()

    val selectedPackageId = MutableLiveData<String>()

    val selectedAdditionalIds = MutableLiveData<Set<String>>(emptySet())

    // recalculated whenever the selected package or the selected additionals change
    val totalPrice = MediatorLiveData<Long>(0L)

    val isSubmittable = MediatorLiveData<Boolean>(false)

    init {
        totalPrice.addSource(selectedPackageId) { totalPrice.value = getTotalPrice() }
        totalPrice.addSource(selectedAdditionalIds) { totalPrice.value = getTotalPrice() }
        // True only when a loading event exists and its notHandled is false; a null event gives
        // false.
        isSubmittable.addSource(loadingState) { isSubmittable.value = it?.notHandled == false }
    }

    /**
     * False only outside StartNew, with at most one package whose id equals the ordered
     * insurance's package id (both null also counts as equal).
     */
    val canChangePackage: Boolean
        get() = orderMode is OrderMode.StartNew || packages.size > 1 ||
            packages.firstOrNull()?.id != orderedInsurance?.packageData?.id

    fun getPackages() = liveData {
        // In Extend and ChangeType modes only packages at or above the current package's hierarchy
        // remain, and that insurance's packageData must be non-null or this throws.
        val packages = api().insurancePackages().loadPackages().packages
            .map { Package.from(it, orderedInsurance) }
            .sorted()
            .filter { packageType == null || it.type == packageType }
            .filter { orderMode !is OrderMode.Extend || it.hierarchy >= (orderMode as OrderMode.Extend).insurance.packageData!!.hierarchy  }
            .filter { orderMode !is OrderMode.ChangeType || it.hierarchy >= (orderMode as OrderMode.ChangeType).insurance.packageData!!.hierarchy  }
        // Must be assigned before updateSelection, which finds the selected package through this
        // field.
        this@NewInsuranceViewModel.packages = packages
        updateSelection(packages)
        emit(Event(packages))
    }

    fun getSelectedAdditionalIds() = selectedAdditionalIds.value.orEmpty().toList()

    fun getSelectedAdditionals() =
        getSelectedPackage()?.additionals.orEmpty()
            .filter { selectedAdditionalIds.value.orEmpty().contains(it.id) }

    fun getSelectedPackage() = packages.firstOrNull { it.id == selectedPackageId.value }

    /**
     * Example: package 3000 with additionals 500 and 200 gives 3700; with no selected package the
     * sum is 0.
     */
    fun getTotalPrice() = (getSelectedPackage()?.monthlyPrice ?: 0L) + getSelectedAdditionals().sumOf { it.monthlyPrice }

    fun getSummary() = liveData {
        // packageType must be set. Emits null when no wallet entry has the selected package's
        // service code.
        emit(Event(api().insurancePackages().loadClientWalletData(packageType!!).wallet.find { it.serviceCode == getSelectedPackage()?.serviceCode }))
    }

    fun getWalletData(walletId: String) = liveData {
        emit(Event(api().insurancePackages().loadWalletData(walletId)))
    }

    fun loadPackages(infoResponse: InsuranceInfoResponse): List<Package> =
        infoResponse.packages
            .map { Package.from(it, orderedInsurance) }
            .sorted()
            .filter { packageType == null || it.type == packageType }
            .filter { orderMode !is OrderMode.Extend || it.hierarchy >= (orderMode as OrderMode.Extend).insurance.packageData!!.hierarchy  }
            .filter { orderMode !is OrderMode.ChangeType || it.hierarchy >= (orderMode as OrderMode.ChangeType).insurance.packageData!!.hierarchy  }
            .also {
            packages = it
            updateSelection(it)
        }

    /**
     * Every mode other than StartNew, including a null mode, goes through modifyInsurance.
     */
    fun submitOrder(pin: String) = if (orderMode is OrderMode.StartNew)
        orderNewInsurance(pin)
    else
        modifyInsurance(pin)

    private fun orderNewInsurance(pin: String) = liveData {
        // Throws if no package is selected.
        emit(Event(api().insurancePackages().orderNewInsurance(getSelectedPackage()!!.id, getSelectedAdditionalIds(), pin)))
    }

    private fun modifyInsurance(pin: String) = liveData {
        emit(Event(api().insurancePackages().modifyInsurance(getSelectedPackage()!!.id, getSelectedAdditionalIds(), pin)))
    }

    /**
     * A previous selection survives only if its id is still in the new list, otherwise the
     * selected package becomes null. Additionals keep earlier picks that exist in the new package,
     * plus every non-cancellable one; stale ids are dropped.
     */
    fun updateSelection(packages: List<Package>) {
        for (pkg in packages) {
            pkg.selected = pkg.id == selectedPackageId.value
        }
        selectedPackageId.value = packages.firstOrNull { it.selected }?.id
        val selectedPackage = getSelectedPackage()
        selectedPackage?.additionals?.forEach {
            it.selected = it.id in selectedAdditionalIds.value.orEmpty() || !it.cancellable
        }
        // non-cancelable additionals should always be selected
        selectedAdditionalIds.value = selectedPackage?.additionals.orEmpty().filter { it.selected }.map { it.id }.toSet()
    }

    companion object {
        @JvmStatic
        fun getCustomerData() = liveData {
            emit(Event(api().client().loadCustomerData()))
        }
    }
}

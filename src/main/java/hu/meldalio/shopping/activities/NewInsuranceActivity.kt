/*
 * Opens the insurance order screen in one of three modes passed as a Parcelable "orderMode" extra,
 * and seeds NewInsuranceViewModel's package type, existing insurance and selected package and
 * additional IDs from that mode. Without the extra, onCreate returns early and the view model is
 * left untouched. Each OrderMode variant writes its fields to a Parcel in a fixed order that its
 * creator must read back in the same order.
 */
package hu.meldalio.shopping.activities

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.base.BaseActivity
import databinding.NewInsuranceBinding
import hu.meldalio.shopping.models.insurance.dto.AdditionalInsurance
import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance
import hu.meldalio.shopping.models.insurance.dto.PackageType
import hu.meldalio.shopping.viewmodels.NewInsuranceViewModel

class NewInsuranceActivity : BaseActivity() {

    private val viewModel: NewInsuranceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Class-typed getParcelable overload exists only from API 33; older devices use the
        // deprecated generic form.
        val mode = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("orderMode", OrderMode::class.java)
            else
                it.getParcelable<OrderMode>("orderMode")
        } ?: return

        listenOnMode(mode)
    }

    private fun listenOnMode(mode: OrderMode) {
        with(viewModel) {

            // Data-class equality compares contents. Because viewModels() keeps the view model
            // across configuration changes, a recreated activity with the same extra keeps the
            // user's current selections instead of reseeding them.
            if (orderMode == mode) {
                return
            }

            orderMode = mode

            val selectedPackage = selectedPackageId
            val selectedAdditionals = selectedAdditionalIds

            // StartNew clears everything. ChangeType keeps the existing package selected but
            // clears additionals. Extend preselects the insurance's additionals plus the optional
            // extra one: IDs 1 and 2 plus additional 3 give {1, 2, 3}, and an already present 3
            // leaves the set unchanged.
            when (mode) {
                is OrderMode.StartNew -> {
                    packageType = mode.type
                    orderedInsurance = null
                    selectedPackage.value = null
                    selectedAdditionals.value = setOf()
                }

                is OrderMode.ChangeType -> {
                    packageType = mode.type
                    orderedInsurance = mode.insurance
                    selectedPackage.value = mode.insurance.packageData.id
                    selectedAdditionals.value = setOf()
                }

                is OrderMode.Extend -> {
                    val insurance = mode.insurance
                    packageType = insurance.packageData.type
                    orderedInsurance = insurance
                    selectedPackage.value = insurance.packageData.id
                    selectedAdditionals.value = insurance.additionals.map { it.id }.toSet()

                    mode.additional?.let { addition ->
                        selectedAdditionals.value = (selectedAdditionals.value ?: setOf()) + addition.id
                    }
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): NewInsuranceBinding {
        return NewInsuranceBinding.inflate(inflater)
    }

    sealed class OrderMode : Parcelable {
        data class StartNew(val type: PackageType) : OrderMode() {
            override fun describeContents() = 0
            /**
             * Only the enum name is written, so the creator must restore the type by name.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(type.name)
            companion object { @JvmField val CREATOR = StartNewCreator() }
        }

        data class ChangeType(val insurance: OrderedInsurance, val type: PackageType) : OrderMode() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The insurance is written before the type name, and reading must follow that
                // order.
                insurance.writeToParcel(dest, flags)
                dest.writeString(type.name)
            }
            companion object { @JvmField val CREATOR = ChangeTypeCreator() }
        }

        data class Extend(val insurance: OrderedInsurance, val additional: AdditionalInsurance?) : OrderMode() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                insurance.writeToParcel(dest, flags)
                // The 0/1 marker precedes the optional additional so the reader knows whether
                // another object follows.
                dest.writeInt(if (additional == null) 0 else 1)
                additional?.writeToParcel(dest, flags)
            }
            companion object { @JvmField val CREATOR = ExtendCreator() }
        }
    }

}

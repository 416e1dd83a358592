/*
 * Turns an untyped API result into screen updates on the owning InsuranceMainFragment, first
 * casting it to the result type that the branch number fixed at construction expects. Branch 0
 * renders either a feature promotion or the full details of an ordered insurance, branch 1 opens a
 * wallet link, branch 2 shows one of two messages for a boolean outcome, and branch 3 and every
 * other value navigate to the info screen with a title, a message and a coverage id. Every branch
 * first stops the loading indicator and passes server and network errors back to the fragment's
 * handlers. The callback reads the fragment's binding and view model, so it has to run while that
 * fragment still has a view.
 */
package app.insurance.callbacks

import android.content.Intent
import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.d_2
import app.databinding.RefreshableBindingBase
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.insurance.InsuranceDetailsViewFactory
import hu.meldalio.shopping.fragments.insurance.InsuranceMainFragment
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour
import hu.meldalio.shopping.models.Language
import hu.meldalio.shopping.models.insurance.api.WalletResponse
import hu.meldalio.shopping.models.insurance.dto.InsuranceFeatureType
import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance
import hu.meldalio.shopping.models.insurance.dto.PackageType
import hu.meldalio.shopping.retrofit.ApiResult
import navigation.showMessage
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import app.shopping.state.EmptyResult
import app.shopping.state.InsuranceOrdered
import state.InsuranceResult
import app.support.AppPrefs
import app.support.ItemAdapter
import java.util.Locale
import helpers.*
import hu.meldalio.shopping.views.insurance.InsuranceFeatureView

/** Handles the results of the insurance requests of [InsuranceMainFragment]; [branch] selects which request. */
class InsuranceResultCallback(
    val binding: RefreshableBindingBase,
    val fragment: InsuranceMainFragment,
    val branch: Int,
) : (Any?) -> Unit {

    /**
     * Each branch casts the argument without checking, so the caller must pair each branch number
     * with the ApiResult payload type that branch reads; a value that is not an ApiResult at all
     * fails the cast at once.
     */
    override fun invoke(result: Any?) {
        when (branch) {
            0 -> {
                val result = result as ApiResult<InsuranceResult>
                binding.run {
                    // Both the loading view and the pull-to-refresh spinner are stopped before the
                    // result is examined, so they end the same way on success and on either kind
                    // of error.
                    loadingView.setLoading(false)
                    refreshLayout.isRefreshing = false

                    when (result) {
                        is ApiResult.Success -> {
                            when (val data = result.data) {
                                is EmptyResult -> {
                                    // When the language setting is English, an empty result only
                                    // shows a message and leaves the layout as it is; for any
                                    // other language the content is hidden and the refresh helper
                                    // becomes a promotion with a button leading to insurance
                                    // shopping.
                                    val language = AppPrefs.getLanguage()
                                    if (language == Language.ENGLISH) {
                                        fragment.findNavController().showMessage(2131361892)
                                    } else {
                                        fragment.binding.run {
                                            contentBinding.root.isGone = true
                                            refreshHelper.run {
                                                root.isVisible = true
                                                groupView.isVisible = true
                                                actionView.setOnClickListener {
                                                    fragment.toInsuranceShopping()
                                                }
                                                // The promoted list is the fixed set of four feature
                                                // types and does not depend on the response; each
                                                // row is a new InsuranceFeatureView built from the
                                                // fragment's context.
                                                recyclerView.adapter = ItemAdapter(
                                                    listOf(
                                                        InsuranceFeatureType.HEALTH,
                                                        InsuranceFeatureType.LUGGAGE,
                                                        InsuranceFeatureType.FLIGHT,
                                                        InsuranceFeatureType.CAR_ASSISTANCE,
                                                    ),
                                                    null
                                                ) { InsuranceFeatureView(fragment.requireContext()) }
                                            }
                                        }
                                    }
                                }

                                is InsuranceOrdered -> {
                                    // Hiding the refresh helper and showing the content swaps the
                                    // same two containers that the empty case toggles the other
                                    // way, so repeated refreshes can move between the two states.
                                    val insurance = data.insurance
                                    fragment.binding.apply {
                                        refreshHelper.root.isGone = true
                                        contentBinding.apply {
                                            root.isVisible = true
                                            detailsView.bind(insurance)
                                            // Each menu entry takes its visibility from a flag of
                                            // this insurance, and its listener captures this same
                                            // instance, so binding a newer result replaces both
                                            // the visibility and the target of the action.
                                            menuPrimary.run {
                                                isVisible = insurance.cancellable
                                                setItemSelectedListener {
                                                    fragment.cancelInsurance(insurance)
                                                }
                                            }
                                            menuSecondary.run {
                                                isVisible = insurance.restorable
                                                setItemSelectedListener {
                                                    fragment.refreshInsurances()
                                                }
                                            }
                                            // Transfer is offered only for a package type other
                                            // than FAMILY that is not cancelled; a family package
                                            // stays hidden even when active, and any cancelled
                                            // package stays hidden whatever its type.
                                            menuTertiary.run {
                                                isVisible =
                                                    insurance.packageData.type != PackageType.FAMILY && !insurance.cancelled
                                                setItemSelectedListener {
                                                    fragment.transferInsurance(insurance)
                                                }
                                            }
                                            menuQuaternary.run {
                                                isVisible = !insurance.cancelled
                                                setItemSelectedListener {
                                                    fragment.modifyCoverage(insurance)
                                                }
                                            }
                                            // The extension button needs at least one orderable
                                            // additional and an insurance that is not cancelled;
                                            // an empty list hides it even for an active insurance.
                                            bottomControl.run {
                                                isVisible =
                                                    insurance.orderableAdditionals.isNotEmpty() && !insurance.cancelled
                                                setPrimaryButtonClickedListener {
                                                    fragment.extendInsurance(insurance)
                                                }
                                            }
                                            linkView.run {
                                                isVisible = insurance.documentsPath != null
                                                setItemSelectedListener {
                                                    fragment.showProductConditions(insurance)
                                                }
                                            }
                                            // The group follows only the non-empty check and skips
                                            // the cancelled check, so a cancelled insurance with
                                            // additionals shows the group while the extension
                                            // button stays hidden.
                                            emptyGroup.isVisible =
                                                insurance.orderableAdditionals.isNotEmpty()
                                            // Rows for the orderable additionals are produced by
                                            // InsuranceDetailsViewFactory, which receives both the
                                            // fragment and the insurance they belong to.
                                            itemList.adapter = ItemAdapter(
                                                insurance.orderableAdditionals,
                                                null,
                                                InsuranceDetailsViewFactory(fragment, insurance)
                                            )
                                            // The background drawable and the aspect ratio are
                                            // chosen by the same language check, so English always
                                            // gets its own image together with its own ratio, and
                                            // every other language shares the second pair.
                                            iconView.run {
                                                setBackgroundResource(
                                                    when (AppPrefs.getLanguage()) {
                                                        Language.ENGLISH -> 2131230946
                                                        else -> 2131230953
                                                    }
                                                )
                                                // The cast requires the icon to sit inside a
                                                // ConstraintLayout; the new ratio takes effect
                                                // because the modified params are assigned back to
                                                // layoutParams. The H prefix makes the height the
                                                // side computed from the width.
                                                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                                    dimensionRatio = when (AppPrefs.getLanguage()) {
                                                        Language.ENGLISH -> "H,1:3.618"
                                                        else -> "H,1:4.5636"
                                                    }
                                                }
                                                setOnClickListener {
                                                    fragment.addInsuranceToWallet(insurance)
                                                }
                                                // Visibility is set after the listener, so a hidden
                                                // icon still holds a listener for the current
                                                // insurance.
                                                isVisible = insurance.walletEnabled
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        is ApiResult.ServerError -> {
                            // When the view model already holds an insurance whose contract period
                            // has not expired, only a message is shown and the screen stays open;
                            // with no insurance, or with an expired one, the error handler closes
                            // the activity.
                            val insurance = fragment.getViewModel().insurance
                            if (insurance != null) {
                                if (!insurance.contractPeriodExpired) fragment.findNavController().showMessage(
                                    2131361890
                                ) else fragment.handleServerError(result, ErrorBackNavigationBehaviour.CLOSE_ACTIVITY)
                            } else {
                                fragment.handleServerError(result, ErrorBackNavigationBehaviour.CLOSE_ACTIVITY)
                            }
                        }

                        is ApiResult.NetworkError -> {
                            // The local function only names the network-error call so that both
                            // fallback paths below can share it.
                            fun create() {
                                fragment.onNetworkError(result)
                            }

                            // This follows the same rule as the server-error case: an insurance
                            // that has not expired gets a message, and every other case goes to
                            // the fragment's network-error handling.
                            val insurance = fragment.getViewModel().insurance
                            if (insurance != null) {
                                if (!insurance.contractPeriodExpired) fragment.findNavController().showMessage(
                                    2131361890
                                ) else create()
                            } else create()
                        }
                    }
                }
            }

            1 -> {
                // Unlike branch 0, this branch stops only the loading view and leaves the refresh
                // spinner alone.
                val result = result as ApiResult<WalletResponse>
                binding.run {
                    loadingView.setLoading(false)

                    when (result) {
                        is ApiResult.Success -> fragment.binding.contentBinding.apply {
                            root.isVisible = true
                            // The content is shown again, then the androidUrl from the response is
                            // opened with ACTION_VIEW, which hands it to whatever activity on the
                            // device handles that link.
                            fragment.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(result.data.androidUrl)
                                )
                            )
                        }

                        is ApiResult.ServerError -> fragment.onServerError(result)
                        is ApiResult.NetworkError -> fragment.onNetworkError(result)
                    }
                }
            }

            2 -> {
                // A successful result always shows a message, and the boolean only chooses which
                // one: true selects the first resource and false the second.
                val result = result as ApiResult<Boolean>
                binding.loadingView.setLoading(false)
                when (result) {
                    is ApiResult.Success -> if (result.data) fragment.findNavController().showMessage(2131361892) else fragment.findNavController().showMessage(
                        2131361888
                    )

                    is ApiResult.ServerError -> fragment.onServerError(result)
                    is ApiResult.NetworkError -> fragment.onNetworkError(result)
                }
            }

            3 -> {
                // On success the user goes to the info screen with fixed title and message
                // strings, plus the coverage id and the wallet flag taken from the returned
                // insurance.
                val result = result as ApiResult<OrderedInsurance>
                binding.loadingView.setLoading(false)
                when (result) {
                    is ApiResult.Success -> {
                        val data = result.data
                        val bundle = bundleOf(
                            "title" to fragment.getString(2131952136),
                            "message" to fragment.getString(2131952135),
                            "coverageId" to data.coverageId,
                            "walletEnabled" to data.walletEnabled
                        )
                        fragment.findNavController().navigate(R.id.infoFragment, bundle)
                    }

                    is ApiResult.ServerError -> fragment.onServerError(result)
                    is ApiResult.NetworkError -> fragment.onNetworkError(result)
                }
            }

            else -> {
                // The payload here is nullable, so a successful result may carry no insurance; the
                // checks below then fall back to their defaults.
                val result = result as ApiResult<OrderedInsurance?>
                binding.loadingView.setLoading(false)
                when (result) {
                    is ApiResult.Success -> {
                        // The helper always passes walletEnabled as false, so the info screen
                        // reached from this branch never receives the insurance's own wallet flag.
                        fun toOrderResult(
                            title: String, message: String, coverageId: String?,
                        ) {
                            val bundle = bundleOf(
                                "title" to title,
                                "message" to message,
                                "coverageId" to coverageId,
                                "walletEnabled" to false
                            )
                            fragment.findNavController().navigate(R.id.infoFragment, bundle)
                        }

                        val data = result.data
                        // The termination date is converted to a LocalDate before it is passed on;
                        // if the data or its termination date is null, expiry falls back to the
                        // current local date and time.
                        val expiry = data?.terminationDate?.let {
                            d_2.c(LocalDate.fromDateFields(it))
                        } ?: LocalDateTime()
                        // Both texts depend on contractPeriodExpired being exactly true. For
                        // example, null data gives null == true, which is false, so the
                        // non-expired title and message are used and the coverage id is null.
                        toOrderResult(
                            title = if (data?.contractPeriodExpired == true) {
                                fragment.getString(2131952045)
                            } else fragment.getString(2131952043),
                            message = if (data?.contractPeriodExpired == true) {
                                // Expiry appears only in the expired message, formatted with the
                                // pattern yyyy.MM.dd. HH:mm in the device's default locale, even
                                // though it is computed on every success.
                                fragment.getString(
                                    2131952044,
                                    expiry.toString(
                                        "yyyy.MM.dd. HH:mm",
                                        Locale.getDefault()
                                    )
                                )
                            } else fragment.getString(2131952042),
                            coverageId = data?.coverageId
                        )
                    }

                    is ApiResult.ServerError -> fragment.onServerError(result)
                    is ApiResult.NetworkError -> fragment.onNetworkError(result)
                }
            }
        }
    }
}

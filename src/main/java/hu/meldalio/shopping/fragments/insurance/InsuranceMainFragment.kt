/*
 * Hosts the main insurance page and drives its loading and actions. Each start reloads the
 * insurances: content is hidden, the loader shown, and the view model's result is handed to
 * InsuranceResultCallback, which updates the views and calls back into the page methods here. The
 * handlers in this package reach the shared binding and view model through this fragment, and
 * known server error codes are routed to the error page with a bundle of title, message and retry
 * flag.
 */
package hu.meldalio.shopping.fragments.insurance

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.base.DelegatingCallback
import app.databinding.RefreshableBindingBase
import app.databinding.InsuranceMainBinding
import app.ui.support.FragmentClickListener
import hu.meldalio.shopping.R
import hu.meldalio.shopping.activities.NewInsuranceActivity
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour
import hu.meldalio.shopping.models.insurance.InsuranceError
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.viewmodels.InsuranceViewModel
import app.insurance.callbacks.InsuranceResultCallback
import app.insurance.callbacks.InsuranceMainClickAction
import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance
import kotlin.Pair

class InsuranceMainFragment :
    BaseFragment<InsuranceViewModel, RefreshableBindingBase>() {

    /**
     * The getter gets another JVM name because the public getViewModel function would otherwise
     * clash with it.
     */
    @get:JvmName("viewModelDelegate") private val viewModel by activityViewModels<InsuranceViewModel>()

    override fun createBinding(container: ViewGroup?): RefreshableBindingBase {
        return RefreshableBindingBase.inflate(
            layoutInflater, container, false
        )
    }

    override fun onStart() {
        super.onStart()
        // Loading here rather than once in onViewCreated means coming back to the page, for
        // example from NewInsuranceActivity, reloads the data.
        loadInsurances()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A pull to refresh goes through InsuranceRefreshListener.
        binding.refreshLayout.setOnRefreshListener(InsuranceRefreshListener(this))
        com.bumptech.glide.d_2.a(binding.contentBinding.content, binding.contentBinding.bottomControl)
        // The row under the insurance opens its information page once the page may show it.
        (binding as InsuranceMainBinding).errorLayout.infoLink.setOnClickListener(FragmentClickListener(4, this))
    }

    // Known insurance errors open the error screen, anything else gets the default handling
    override fun handleServerError(error: ApiResult.ServerError) {
        // When InsuranceError.from finds no match for the code, the default overload handles it
        // and navigates back.
        val apiError = InsuranceError.from(error.code) ?: return handleServerError(error, ErrorBackNavigationBehaviour.BACK)
        val bundle = com.bumptech.glide.d_2.d(
            *arrayOf<Pair<String, Any?>>(
                "title" to getString(apiError.title),
                "message" to getString(apiError.message),
                "retryEnabled" to apiError.retryEnabled
            )
        )
        // The keys match the arguments InsuranceErrorFragment reads.
        findNavController().navigate(R.id.insuranceErrorFragment, bundle)
    }

    /**
     * Gives the handlers in this package access to the activity-scoped view model.
     */
    fun getViewModel() = viewModel

    fun openNewInsurance(mode: NewInsuranceActivity.OrderMode) {
        startActivity(
            Intent(
                context, NewInsuranceActivity::class.java
            ).apply {
                // NewInsuranceActivity receives the chosen mode under the extra key orderMode.
                putExtra("orderMode", mode)
            })
    }

    // Hides the content and shows the loader until the result arrives
    fun loadInsurances() = with(binding) {
        contentBinding.root.isVisible = false
        // The refresh helper may be absent, so it is hidden only when present.
        refreshHelper?.root?.isVisible = false
        loadingView.setLoading(true)

        // Each call adds a new observer; result branch 0 handles the loaded insurances.
        viewModel.getInsurance().observe(
            viewLifecycleOwner, DelegatingCallback(InsuranceResultCallback(binding, this@InsuranceMainFragment, 0), 12)
        )
    }

    // The page's actions as the result callback's views call them; the card actions are
    // InsuranceMainClickAction's, the wallet answer is the callback's branch 1.

    fun toInsuranceShopping() = findNavController().navigate(R.id.insuranceEmptyFragment)

    /**
     * Each card action passes the insurance and the menu view it belongs to on to
     * InsuranceMainClickAction, with a distinct action number.
     */
    fun cancelInsurance(insurance: OrderedInsurance) = InsuranceMainClickAction(this, insurance, 1).invoke(binding.contentBinding.menuPrimary)

    /**
     * A refresh runs through InsuranceActionHandler with Unit.
     */
    fun refreshInsurances() = InsuranceActionHandler(this, 0).invoke(Unit)

    fun transferInsurance(insurance: OrderedInsurance) = InsuranceMainClickAction(this, insurance, 2).invoke(binding.contentBinding.menuTertiary)

    fun modifyCoverage(insurance: OrderedInsurance) = InsuranceMainClickAction(this, insurance, 3).invoke(binding.contentBinding.menuQuaternary)

    /**
     * Extending takes the same path as modifying coverage.
     */
    fun extendInsurance(insurance: OrderedInsurance) = modifyCoverage(insurance)

    fun showProductConditions(insurance: OrderedInsurance) = InsuranceMainClickAction(this, insurance, 4).invoke(binding.contentBinding.linkView)

    fun addInsuranceToWallet(insurance: OrderedInsurance) {
        // Unlike loading, this shows the loader without hiding the content; branch 1 handles the
        // wallet data.
        binding.loadingView.setLoading(true)
        viewModel.getWalletData(insurance.coverageId).observe(
            viewLifecycleOwner, DelegatingCallback(InsuranceResultCallback(binding, this, 1), 12)
        )
    }

    /**
     * Kept as another entry point to the same full reload.
     */
    fun refreshData() = loadInsurances()

    /**
     * Lets callers outside the fragment trigger the same error routing as handleServerError.
     */
    fun onServerError(error: ApiResult.ServerError) = handleServerError(error)
}

/*
 * Drives the insurance order summary screen. On view creation it hides the content behind a
 * loading view, observes the activity-shared view model's summary and submittability data, and
 * wires the primary button to an order action. A main-thread handler posts a FragmentTask on each
 * resume and removes it on each pause, so the task runs only while the fragment is resumed. Server
 * errors with a known insurance error code open an error screen; all other errors go to the base
 * handler.
 */
package hu.meldalio.shopping.fragments.insurance

import app.base.DelegatingCallback
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.insurance.callbacks.SummaryObserver
import app.insurance.callbacks.SummaryTermsCallback
import app.insurance.callbacks.SummaryToErrorDirections
import app.databinding.StatementBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.insurance.InsuranceError
import hu.meldalio.shopping.models.insurance.dto.TermsInfo
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.viewmodels.NewInsuranceViewModel
import hu.meldalio.shopping.views.WarningCardView
import tasks.FragmentTask

class InsuranceSummaryFragment : BaseFragment<NewInsuranceViewModel, StatementBinding>() {

    /**
     * Shared with the host activity, so other fragments of that activity see the same instance; it
     * is public so SubmitOrderCallback can submit orders through it.
     */
    val viewModel: NewInsuranceViewModel by activityViewModels()
    /**
     * Bound to the main looper, so the posted task runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    lateinit var timeRunnable: FragmentTask

    override fun onPause() {
        // Removing the task here keeps it from running while paused; onResume posts it again.
        handler.removeCallbacks(timeRunnable)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        handler.post(timeRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contentLayout.visibility = View.GONE
        // The loading state is set before observing because LiveData that already holds a value
        // delivers it at once on observe.
        binding.loadingView.setLoading(true)

        viewModel.getSummary().observe(
            viewLifecycleOwner,
            DelegatingCallback(
                SummaryObserver(
                    binding,
                    this,
                    0
                ),
                14
            )
        )
        viewModel.isSubmittable.observe(
            viewLifecycleOwner,
            DelegatingCallback(
                SummaryTermsCallback(this, 0),
                14
            )
        )
        binding.bottomControl.setPrimaryButtonClickedListener(InsuranceOrderAction(this))

        // Assigned here, before the first onResume posts it, since reading an unassigned lateinit
        // throws.
        timeRunnable = FragmentTask(25, this)
        with(binding.includedBinding.warningCard as WarningCardView) {
            title = this@InsuranceSummaryFragment.getString(R.string.time_runout_title)
            caption = this@InsuranceSummaryFragment.getString(R.string.time_runout_info)
        }
        com.bumptech.glide.d_2.a(binding.contentLayout, binding.bottomControl)
    }

    override fun createBinding(parent: ViewGroup?): StatementBinding {
        return StatementBinding.inflate(layoutInflater, parent, false)
    }

    override fun handleServerError(error: ApiResult.ServerError) {
        // A null result means the code has no insurance error mapping, and the elvis below hands
        // the error to the base handler.
        val insuranceError =
            InsuranceError.from(error.code)
        insuranceError?.run {
            val titleText = getString(title)
            val messageText = getString(message)
            findNavController()
                .navigate(
                    SummaryToErrorDirections(
                        titleText,
                        messageText,
                        retryEnabled
                    )
                )
        } ?: super.handleServerError(error)
    }

    fun showTermsInfo(checked: Boolean) {
        // Only the prompt text and the checked flag vary between calls; every other field is
        // fixed.
        binding.statementItem.bind(
            TermsInfo(
                "",
                "",
                getString(R.string.insurance_agreement_prompt),
                null,
                false,
                false,
                checked
            )
        )
    }
}

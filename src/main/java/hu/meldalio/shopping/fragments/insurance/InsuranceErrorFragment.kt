/*
 * Shows an insurance error page filled from navigation arguments. The title and message fall back
 * to string resources when absent, and the retry row shows only when the arguments allow retrying.
 * Its retry and close rows share one click listener type, told apart by the number passed with the
 * fragment.
 */
package hu.meldalio.shopping.fragments.insurance

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.InsuranceErrorBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.InsuranceErrorViewModel
import app.insurance.callbacks.FragmentClickListener as InsuranceErrorClickListener
import app.insurance.callbacks.InsuranceErrorFragmentArgs

class InsuranceErrorFragment :
    BaseFragment<InsuranceErrorViewModel, InsuranceErrorBinding>() {

    /**
     * Scoped to this fragment, unlike the activity-wide view model the other insurance pages use.
     */
    private val viewModel by viewModels<InsuranceErrorViewModel>()

    /**
     * Filled by the bundle InsuranceMainFragment.handleServerError builds under the keys title,
     * message and retryEnabled.
     */
    private val args by navArgs<InsuranceErrorFragmentArgs>()

    override fun createBinding(container: ViewGroup?) = InsuranceErrorBinding.inflate(
        layoutInflater, container, false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // A null title, such as a missing argument, shows the generic insurance error text.
            tvErrorCode.text = args.title ?: getString(R.string.insurance_error)
            tvErrorMessage.text = args.message ?: getString(R.string.default_error)
            tvRetry.isVisible = args.retryEnabled
            tvRetry.setOnClickListener(InsuranceErrorClickListener(this@InsuranceErrorFragment, 0))
            com.bumptech.glide.d_2.T(tvClose)
            tvClose.setOnClickListener(InsuranceErrorClickListener(this@InsuranceErrorFragment, 1))
        }
    }
}

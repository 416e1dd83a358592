/*
 * Shows a static information page about the insurance, whose text is an HTML string resource. The
 * loader is switched off straight away because nothing is loaded, and the close row is made
 * visible and wired to the navigation controller.
 */
package hu.meldalio.shopping.fragments.insurance

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.InsuranceInfoBinding
import app.ui.support.FragmentClickListener
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.InsuranceViewModel

class InsuranceInfoFragment : BaseFragment<InsuranceViewModel, InsuranceInfoBinding>() {

    /**
     * Activity-scoped, so within one activity it is the same InsuranceViewModel instance the main
     * insurance page uses.
     */
    private val viewModel by activityViewModels<InsuranceViewModel>()

    override fun createBinding(container: ViewGroup?): InsuranceInfoBinding {
        return InsuranceInfoBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewLoading.setLoading(false)
        binding.tvClose.isVisible = true
        binding.tvClose.setOnClickListener(FragmentClickListener(3, findNavController()))
        // The resource is rendered as HTML rather than plain text.
        binding.tvInsurance.setHtml(getString(R.string.insurance_info))
    }
}

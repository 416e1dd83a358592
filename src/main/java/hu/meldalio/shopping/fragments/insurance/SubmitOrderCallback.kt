/*
 * Acts as a string-taking function that puts the summary fragment into its loading state and
 * submits an order with that value, observing the result with a SummaryObserver.
 */
package hu.meldalio.shopping.fragments.insurance

import app.base.DelegatingCallback
import android.view.View
import app.insurance.callbacks.SummaryObserver

internal class SubmitOrderCallback(
    private val fragment: InsuranceSummaryFragment
) : (String) -> Unit {


    override fun invoke(value: String) {
        val binding = fragment.binding
        binding.contentLayout.visibility = View.GONE
        binding.loadingView.setLoading(true)
        // Uses the fragment's view lifecycle owner, which throws if called while the fragment has
        // no view.
        fragment.viewModel.submitOrder(value).observe(
            fragment.viewLifecycleOwner,
            DelegatingCallback(
                SummaryObserver(
                    binding,
                    fragment,
                    1
                ),
                14
            )
        )
    }

}

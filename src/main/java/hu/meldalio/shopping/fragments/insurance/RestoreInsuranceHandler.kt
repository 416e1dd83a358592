/*
 * Starts restoring an insurance from the main page. Invoking it with a string hides the content,
 * shows the loader and observes the view model's restore result with InsuranceResultCallback
 * branch 3.
 */
package hu.meldalio.shopping.fragments.insurance

import androidx.core.view.isVisible
import app.base.DelegatingCallback
import app.insurance.callbacks.InsuranceResultCallback

internal class RestoreInsuranceHandler(
    private val fragment: InsuranceMainFragment,
) : (String) -> Unit {

    override fun invoke(result: String) = with(fragment.binding) {
        contentBinding.root.isVisible = false
        loadingView.setLoading(true)

        // Observed with the view lifecycle owner, so the result is delivered only while the
        // fragment's view exists.
        fragment.getViewModel().restoreInsurance(result).observe(
            fragment.viewLifecycleOwner, DelegatingCallback(InsuranceResultCallback(this, fragment, 3), 12)
        )
    }
}

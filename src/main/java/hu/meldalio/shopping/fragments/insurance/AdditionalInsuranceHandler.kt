/*
 * Turns a chosen AdditionalInsurance into navigation: calling the handler with one passes it to
 * InsuranceMainToDetailsAction and navigates there through the main fragment's nav controller.
 */
package hu.meldalio.shopping.fragments.insurance

import androidx.navigation.fragment.findNavController
import hu.meldalio.shopping.models.insurance.dto.AdditionalInsurance
import app.insurance.callbacks.InsuranceMainToDetailsAction

internal class AdditionalInsuranceHandler(
    private val fragment: InsuranceMainFragment,
) : (AdditionalInsurance) -> Unit {

    override fun invoke(result: AdditionalInsurance) = fragment.findNavController().navigate(
        InsuranceMainToDetailsAction(result)
    )
}

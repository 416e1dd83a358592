/*
 * Collects a new four-character purchase code and submits it with the submit button, which starts
 * disabled. A text-change callback controls that button while the user types, and network or
 * server errors turn it back on so the request can be retried.
 */
package hu.meldalio.shopping.fragments.login

import androidx.fragment.app.viewModels
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.d_2
import app.databinding.ForgottenPurchaseCode2Binding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.viewmodels.LoginViewModel
import app.login.ForgottenPurchaseCode2FragmentArgs
import app.login.ForgottenPurchaseCodeCallback
import app.login.NewPinSubmitAction

/**
 * Asks for the new purchase code and sets it with the verification in navArgs.verificationId as
 * proof (NewPinSubmitAction).
 */
class ForgottenPurchaseCode2Fragment :
    BaseFragment<LoginViewModel, ForgottenPurchaseCode2Binding>() {

    val viewModel: LoginViewModel by viewModels()

    /**
     * Parsed on first access; requireArguments throws if the fragment was created without
     * arguments.
     */
    val navArgs by lazy { ForgottenPurchaseCode2FragmentArgs.fromBundle(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The counter text and the input limit both use 4, so change them together or the shown
        // length and the accepted length will differ.
        binding.counterText.text = resources.getString(
            R.string.sms_code_number_of_characters,
            4,
        )

        binding.pinInput.setMaxCounter(4)

        binding.contentLayout.apply {
            d_2.a(this, binding.actionButton)
        }

        binding.actionButton.apply {
            // Starts off so nothing can be submitted before a code is entered.
            primaryButtonEnabled = false
            setPrimaryButtonClickedListener(NewPinSubmitAction(this@ForgottenPurchaseCode2Fragment))
        }

        // Enabled once four digits are typed.
        binding.pinInput.addOnTextChangedListener(ForgottenPurchaseCodeCallback(this, 0))

    }

    override fun createBinding(container: ViewGroup?): ForgottenPurchaseCode2Binding =
        ForgottenPurchaseCode2Binding.inflate(layoutInflater, container, false)

    override fun onNetworkError(error: ApiResult.NetworkError) {
        super.onNetworkError(error)

        // Re-enabled after a failed request so the same code can be submitted again.
        binding.actionButton.primaryButtonEnabled = true
    }

    override fun handleServerError(error: ApiResult.ServerError) {
        // Enabled before the error code is checked, so the button is on again for every server
        // error, including those passed to the base handling.
        binding.actionButton.primaryButtonEnabled = true

        when (error.code) {
            // A 503 is shown as an incorrect-code message and skips the base handling; any other
            // code goes to super.
            503 -> d_2.G(R.string.incorrect_code_entered, this)
            else -> super.handleServerError(error)
        }
    }

}

package hu.meldalio.shopping.fragments.login

import androidx.core.text.isDigitsOnly
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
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

/**
 * Asks for the code sent for the agreement in navArgs.agreementNumber and submits it through
 * forgotPurchaseCode2Action.
 */
class ForgottenPurchaseCode2Fragment :
    BaseFragment<LoginViewModel, ForgottenPurchaseCode2Binding>() {

    val viewModel: LoginViewModel by viewModels()

    private val navArgs: ForgottenPurchaseCode2FragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.codeLengthText.text = resources.getString(
            R.string.sms_code_number_of_characters,
            4,
        )

        binding.codeInput.setMaxCounter(4)

        binding.contentLayout.apply {
            d_2.a(this, binding.bottomControl)
        }

        binding.bottomControl.apply {
            isPrimaryButtonEnabled = false
            setPrimaryButtonClickedListener {
                // The button is disabled only when this check returns true, so a failed check
                // leaves it clickable for another try.
                if (checkNewFilledAndValid(
                        listOf(binding.codeInput),
                        { viewModel.forgotPurchaseCode2Action.call(navArgs.agreementNumber, it) },
                    )
                ) {
                    isPrimaryButtonEnabled = false
                }
            }
        }

        // Enabled only for exactly navArgs.verificationId characters, all digits; a null text
        // gives false.
        binding.codeInput.addOnTextChangedListener { text ->
            binding.bottomControl.isPrimaryButtonEnabled =
                text?.length == navArgs.verificationId && text.isDigitsOnly()
        }

    }

    override fun createBinding(container: ViewGroup?): ForgottenPurchaseCode2Binding =
        ForgottenPurchaseCode2Binding.inflate(layoutInflater, container, false)

    /**
     * Re-enables the button so the user can resubmit after a failed request.
     */
    override fun onNetworkError(error: ApiResult.NetworkError) {
        super.onNetworkError(error)

        binding.bottomControl.isPrimaryButtonEnabled = true
    }

    override fun handleServerError(error: ApiResult.ServerError) {
        binding.bottomControl.isPrimaryButtonEnabled = true

        // A 503 shows the incorrect-code message and skips the base server-error handling, which
        // runs for every other code.
        when (error.code) {
            503 -> d_2.G(R.string.incorrect_code_entered, this)
            else -> super.handleServerError(error)
        }
    }

}

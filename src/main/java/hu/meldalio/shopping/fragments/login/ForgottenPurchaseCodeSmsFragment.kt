package hu.meldalio.shopping.fragments.login

import D5.e_2
import D5.j
import androidx.core.text.isDigitsOnly
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.d_2
import app.databinding.ForgottenPurchaseCodeSmsBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.events.SmsReceivedEvent
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.viewmodels.LoginViewModel
import app.login.ForgottenCodeSmsFragmentArgs
import org.greenrobot.eventbus.ThreadMode
import app.support.AppPrefs

class ForgottenPurchaseCodeSmsFragment :
    BaseFragment<LoginViewModel, ForgottenPurchaseCodeSmsBinding>() {

    val viewModel: LoginViewModel by viewModels()

    private val navArgs: ForgottenCodeSmsFragmentArgs by navArgs()

    /**
     * Set from navArgs before the text listener is attached, so the listener always compares
     * against the navigation value.
     */
    private var codeLength: Int = 0

    /**
     * Paired with the call in onStop, so each start is matched by one stop on this object.
     */
    override fun onStart() {
        super.onStart()
        e_2.b().i(this)
    }

    override fun onStop() {
        super.onStop()
        e_2.b().k(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        codeLength = navArgs.verificationId

        // The number shown is the one stored under "msisdn", the same value sent with both actions
        // below.
        val phoneNumber = String.format(
            resources.getString(R.string.verification_code_sent_to),
            AppPrefs.getString("msisdn"),
        )

        binding.phoneNumberText.text = phoneNumber

        binding.codeLengthText.text = resources.getString(
            R.string.sms_code_number_of_characters,
            6,
        )

        binding.codeInput.setMaxCounter(6)

        binding.contentLayout.apply {
            d_2.a(this, binding.bottomControl)
        }

        binding.bottomControl.apply {
            isPrimaryButtonEnabled = false
            // The check's result is not used here, so the button state is left as it is after
            // submitting.
            setPrimaryButtonClickedListener {
                checkNewFilledAndValid(
                    listOf(binding.codeInput),
                    { viewModel.forgotPurchaseCodeAction.call(AppPrefs.getString("msisdn"), it) },
                )
            }

            // Same action as the primary button, but with a null code instead of the entered one.
            setSecondaryButtonClickedListener {
                viewModel.forgotPurchaseCodeAction.call(AppPrefs.getString("msisdn"), null)
            }
        }

        binding.codeInput.addOnTextChangedListener { text ->
            binding.bottomControl.isPrimaryButtonEnabled =
                text != null && text.length == codeLength && text.isDigitsOnly()
        }

        p2.c_2(requireContext(), W1.a_2.k, b2.b_2.f, b2.d_2.c)
            .d()
    }

    override fun createBinding(container: ViewGroup?): ForgottenPurchaseCodeSmsBinding =
        ForgottenPurchaseCodeSmsBinding.inflate(layoutInflater, container, false)

    override fun onNetworkError(error: ApiResult.NetworkError) {
        super.onNetworkError(error)

        binding.bottomControl.isPrimaryButtonEnabled = true
    }

    override fun handleServerError(error: ApiResult.ServerError) {
        super.handleServerError(error)

        binding.bottomControl.isPrimaryButtonEnabled = true
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so views can be touched here.
     */
    @j(threadMode = ThreadMode.MAIN)
    fun onSmsReceived(event: SmsReceivedEvent) {
        binding.codeInput.text = event.code

        // Any non-blank code enables the button, without the length and digit check applied to
        // typed input.
        binding.bottomControl.isPrimaryButtonEnabled = event.code.isNotBlank()
    }

}

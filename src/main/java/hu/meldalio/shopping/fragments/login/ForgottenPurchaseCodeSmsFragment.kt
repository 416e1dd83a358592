/*
 * Verifies a six-character SMS code in the forgotten purchase code flow and shows the phone number
 * stored under "msisdn". The verification id comes from the navigation arguments and survives
 * recreation through the saved-state bundle. The two button actions and the text handler receive
 * this fragment itself. The fragment is registered on the default EventBus between onStart and
 * onStop, and an SmsReceivedEvent fills the input and sets the submit button. Network and server
 * errors turn the submit button back on.
 */
package hu.meldalio.shopping.fragments.login

import androidx.fragment.app.viewModels
import com.google.android.gms.auth.api.phone.SmsRetriever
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
import app.login.ForgottenCodeSmsAction
import app.login.ForgottenCodeSmsFragmentArgs
import app.login.ForgottenCodeSmsHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.support.AppPrefs

class ForgottenPurchaseCodeSmsFragment :
    BaseFragment<LoginViewModel, ForgottenPurchaseCodeSmsBinding>() {

    val viewModel: LoginViewModel by viewModels()

    private val navArgs by lazy { ForgottenCodeSmsFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Set from navArgs; a new verification process (send again) replaces it, and the code is
     * verified against it.
     */
    @JvmField
    var verificationId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over navArgs. For example, if a resend changed the id and the
        // activity was then recreated, the newer id is restored rather than the one in the
        // arguments. The getInt default covers a bundle without the key, and ?: covers a first
        // creation with no bundle.
        verificationId = savedInstanceState?.getInt("verificationId", navArgs.verificationId)
            ?: navArgs.verificationId
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current id so onCreate can restore it instead of the original argument.
        outState.putInt("verificationId", verificationId)
    }

    override fun onStart() {
        super.onStart()
        // Register and unregister must stay paired with onStart and onStop, because EventBus
        // rejects registering the same subscriber twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The number shown is the one stored under "msisdn".
        val phoneNumber = String.format(
            resources.getString(R.string.verification_code_sent_to),
            AppPrefs.getString("msisdn"),
        )

        binding.phoneNumberText.text = phoneNumber

        // The counter text and the input limit both use 6, so change them together.
        binding.counterText.text = resources.getString(
            R.string.sms_code_number_of_characters,
            6,
        )

        binding.smsCodeInput.setMaxCounter(6)

        binding.contentLayout.apply {
            d_2.a(this, binding.buttonPanel)
        }

        binding.buttonPanel.apply {
            // Starts off until a code is typed or received by SMS.
            primaryButtonEnabled = false
            // Verifies the typed code.
            setPrimaryButtonClickedListener(ForgottenCodeSmsAction(this@ForgottenPurchaseCodeSmsFragment, 0))

            // Starts a new verification process, which sends a new code.
            setSecondaryButtonClickedListener(ForgottenCodeSmsAction(this@ForgottenPurchaseCodeSmsFragment, 1))
        }

        binding.smsCodeInput.addOnTextChangedListener(ForgottenCodeSmsHandler(this, 0))

        // Starts the Play services SMS Retriever each time the view is created; the result of the
        // returned task is not observed here.
        SmsRetriever.getClient(requireContext()).startSmsRetriever()
    }

    override fun createBinding(container: ViewGroup?): ForgottenPurchaseCodeSmsBinding =
        ForgottenPurchaseCodeSmsBinding.inflate(layoutInflater, container, false)

    override fun onNetworkError(error: ApiResult.NetworkError) {
        super.onNetworkError(error)

        binding.buttonPanel.primaryButtonEnabled = true
    }

    override fun handleServerError(error: ApiResult.ServerError) {
        super.handleServerError(error)

        // Here, unlike the new-code step, every server error gets the base handling first, and
        // then the button is re-enabled for a retry.
        binding.buttonPanel.primaryButtonEnabled = true
    }

    /**
     * Delivered on the main thread because it touches views, and only while the fragment is
     * registered between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSmsReceived(event: SmsReceivedEvent) {
        binding.smsCodeInput.text = event.code

        // A blank code leaves the button disabled; any non-blank code enables it, whatever its
        // length.
        binding.buttonPanel.primaryButtonEnabled = event.code.isNotBlank()
    }

}

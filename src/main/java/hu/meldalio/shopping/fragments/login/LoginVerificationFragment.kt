/*
 * Shows the screen where the user enters the SMS verification code sent to the number passed in
 * the navigation arguments. onViewCreated wires the code field, the action and resend buttons, and
 * starts the SMS Retriever. A retrieved code arrives as an EventBus event, which fills the field
 * and enables the action button. The subscription exists only between onStart and onStop, so
 * events posted while the fragment is stopped do not reach it.
 */
package hu.meldalio.shopping.fragments.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.databinding.LoginVerificationBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.events.SmsReceivedEvent
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.LoginViewModel
import app.login.LoginVerificationClickListener
import app.login.LoginVerificationFragmentArgs
import app.login.LoginVerificationHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginVerificationFragment :
    BaseFragment<LoginViewModel, LoginVerificationBinding>() {

    val viewModel by viewModels<LoginViewModel>()

    /**
     * Read lazily on first use; requireArguments throws if the fragment was created without
     * arguments.
     */
    val navArgs by lazy { LoginVerificationFragmentArgs.fromBundle(requireArguments()) }

    override fun createBinding(container: ViewGroup?) =
        LoginVerificationBinding.inflate(layoutInflater, container, false)

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop; EventBus throws if one subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            code.setMaxCounter(6)
            // Starts disabled until a code is present.
            action.isEnabled = false
            action.setOnClickListener(LoginVerificationClickListener(this@LoginVerificationFragment, 0))
            code.addOnTextChangedListener(LoginVerificationHandler(this@LoginVerificationFragment, 0))
            description.text = resources.getString(R.string.text_sent_sms_to_phone_number, navArgs.msisdn)
            resend.setOnClickListener(LoginVerificationClickListener(this@LoginVerificationFragment, 1))
            // Start listening for the incoming verification SMS
            SmsRetriever.getClient(requireContext()).startSmsRetriever()
        }
    }

    /**
     * MAIN delivery keeps the view updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSmsReceived(event: SmsReceivedEvent) {
        binding.code.setText(event.code)
        // A blank or whitespace-only code, such as "  ", leaves the button disabled.
        binding.action.isEnabled = !event.code.isBlank()
    }
}

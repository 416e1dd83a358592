/*
 * Sets up a four-digit PIN entry screen whose continue button is handled by PinSubmitClickListener
 * and whose text changes go to EnterPinCallback. submitPin either navigates on directly when
 * BiometricManager reports success or hands off to the view model's proceedAfterTerms. If a stored
 * "pin" preference and a pin argument both exist, submitPin runs as soon as the view is created.
 * Error code 503 gets its own handling, and every other error goes to the base class.
 */
package hu.meldalio.shopping.fragments.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.EnterPinBinding
import app.login.EnterPinCallback
import app.login.EnterPinFragmentArgs
import app.support.AppPrefs
import app.login.PinSubmitClickListener
import androidx.navigation.fragment.NavHostFragment as CompareUtils
import androidx.biometric.BiometricManager as IncludedLayouts
import com.bumptech.glide.d_2
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.viewmodels.LoginViewModel

class EnterPinFragment : BaseFragment<LoginViewModel, EnterPinBinding>() {

    val viewModel: LoginViewModel by viewModels()
    /**
     * Parsed lazily on first access, so requireArguments() throws only if no arguments are present
     * at that moment.
     */
    private val args by lazy { EnterPinFragmentArgs.fromBundle(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseFragment>.onViewCreated(view, savedInstanceState)
        // This runs before the listeners below are attached, so the submission does not wait for
        // user input.
        if (AppPrefs.getString("pin") != null && args.pin != null) this.submitPin()
        // The 4 passed here matches setMaxCounter(4) on the next line, so the two values must
        // change together.
        binding!!.counterText.text = resources.getString(2131952243, Integer.valueOf(4))
        binding!!.pinInput.setMaxCounter(4)
        // Starts disabled, and nothing in this method enables it again.
        binding!!.continueButton.isEnabled = false
        binding!!.continueButton.setOnClickListener(PinSubmitClickListener(this))
        binding!!.pinInput.addOnTextChangedListener(EnterPinCallback(this, 0))
    }

    override fun createBinding(parent: ViewGroup?): EnterPinBinding {
        return EnterPinBinding.inflate(layoutInflater, parent, false)
    }

    override fun handleServerError(error: ApiResult.ServerError) {
        when (error.code) {
            503 -> {
                d_2.G(2131952244, this@EnterPinFragment)
            }

            else -> super.handleServerError(error)
        }
    }

    fun submitPin() {
        // 0 is BiometricManager's success result for the given authenticator flags. Any other
        // result falls through to proceedAfterTerms.
        if (IncludedLayouts.from(requireContext()).canAuthenticate(15) == 0) {
            CompareUtils.findNavController(this).navigate(R.id.login_navigate_proceed)
            return
        }
        viewModel.proceedAfterTerms(parentActivity)
    }
}

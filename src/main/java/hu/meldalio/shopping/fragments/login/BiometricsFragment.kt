/*
 * Sets up a two-option screen: each text view gets a BiometricClickListener holding this fragment
 * and an index. The index lets one listener type tell which view was clicked.
 */
package hu.meldalio.shopping.fragments.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.FrameTextBinding
import app.login.BiometricClickListener
import androidx.biometric.BiometricPrompt as FragmentCallback
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.LoginViewModel

class BiometricsFragment : BaseFragment<LoginViewModel, FrameTextBinding>() {

    val viewModel: LoginViewModel by viewModels()
    /**
     * Never assigned here. Reading it before something sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var biometricPrompt: FragmentCallback

    override fun createBinding(parent: ViewGroup?): FrameTextBinding {
        return FrameTextBinding.inflate(layoutInflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseFragment>.onViewCreated(view, savedInstanceState)

        // Index 0 goes with textSecond and index 1 with textFirst, so the pairing is not in layout
        // order.
        binding!!.textSecond.setOnClickListener(BiometricClickListener(this, 0))
        binding!!.textFirst.setOnClickListener(BiometricClickListener(this, 1))
    }
}

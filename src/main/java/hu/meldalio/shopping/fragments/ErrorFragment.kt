/*
 * Shows an error screen whose title, message and button visibility come from navigation arguments.
 * A null title or message falls back to a string resource. The arguments are parsed lazily from
 * the fragment's bundle on first use in onViewCreated. The view binding is inflated from the error
 * layout in createBinding.
 */
package hu.meldalio.shopping.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.navargs.ErrorFragmentClickListener
import com.bumptech.glide.d_2
import databinding.ValueCallbackHolder
import hu.meldalio.shopping.R
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour
import app.navargs.ErrorFragmentArgs
import app.shopping.state.GamblingViewModel

class ErrorFragment : BaseFragment<GamblingViewModel, ValueCallbackHolder>() {

    /**
     * Parsed on first access; requireArguments throws if the fragment was created without an
     * arguments bundle.
     */
    val navArgs by lazy { ErrorFragmentArgs.fromBundle(requireArguments()) }
    private val gamblingViewModel by viewModels<GamblingViewModel>()

    override fun createBinding(parent: ViewGroup): ValueCallbackHolder {
        return ValueCallbackHolder.bind(layoutInflater.inflate(R.layout.error, parent, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.text = navArgs.title ?: getString(R.string.error_title)
        binding.messageText.text = navArgs.message ?: getString(R.string.msgTryLater)

        binding.retryButton.isVisible = navArgs.retryEnabled
        binding.retryButton.setOnClickListener(ErrorFragmentClickListener(this, 0))

        d_2.T(binding.backButton)
        // Hidden only when the back behaviour is NONE; any other value shows the button.
        binding.backButton.isVisible = navArgs.backBehaviour != ErrorBackNavigationBehaviour.NONE
        binding.backButton.setOnClickListener(ErrorFragmentClickListener(this, 1))
    }
}

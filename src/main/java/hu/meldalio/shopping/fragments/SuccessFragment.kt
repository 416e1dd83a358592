/*
 * Shows a success screen with a title and message taken from navigation arguments, the title
 * falling back to a congratulations string when null. The arguments are parsed lazily from the
 * bundle on first use. Back button clicks are handled by a listener built with this fragment.
 */
package hu.meldalio.shopping.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.navargs.SuccessFragmentClickListener
import databinding.SuccessBinding
import hu.meldalio.shopping.R
import app.navargs.SuccessFragmentArgs
import app.shopping.state.GamblingViewModel

class SuccessFragment : BaseFragment<GamblingViewModel, SuccessBinding>() {

    private val navArgs by lazy { SuccessFragmentArgs.fromBundle(requireArguments()) }
    private val gamblingViewModel by activityViewModels<GamblingViewModel>()

    override fun createBinding(parent: ViewGroup): SuccessBinding {
        return SuccessBinding.bind(layoutInflater.inflate(R.layout.success, parent, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.text = navArgs.title ?: getString(R.string.congratulations)
        // Unlike the title, this has no fallback, so a null message leaves the text empty.
        binding.messageText.text = navArgs.message

        binding.backButton.setOnClickListener(SuccessFragmentClickListener(this))
    }


}

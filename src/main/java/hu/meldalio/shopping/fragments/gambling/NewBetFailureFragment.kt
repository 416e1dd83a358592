/*
 * Offers two ways off a text screen: the bottom button moves forward to the bet preview
 * destination, and the underlined second text returns to the previous screen.
 */
package hu.meldalio.shopping.fragments.gambling

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.ScrollTextsBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel

class NewBetFailureFragment :
    BaseFragment<GamblingNewBetViewModel, ScrollTextsBinding>() {

    private val viewModel: GamblingNewBetViewModel by activityViewModels()
    override fun createBinding(container: ViewGroup?): ScrollTextsBinding {
        return ScrollTextsBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomButton.setOnClickListener {
            // Navigates by the action id, which must be defined from this destination in the
            // navigation graph, or navigate throws.
            findNavController().navigate(R.id.toBetPreviewFragment)
        }
        // The underlined text2 works as a link back to the previous screen. The bottom button
        // goes on to the preview instead.
        NewBetUtils.setUnderline(binding.secondTextView)
        binding.secondTextView.setOnClickListener {
            // Returns to whatever destination lies beneath this one on the back stack.
            findNavController().popBackStack()
        }
    }
}

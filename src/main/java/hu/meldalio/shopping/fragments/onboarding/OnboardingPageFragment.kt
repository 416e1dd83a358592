/*
 * Shows one onboarding page by reading a page index from its arguments, looking up that item in
 * the onboarding view model and filling the image, title and text views from it. Missing arguments
 * or an unknown index leave the views as inflated.
 */
package hu.meldalio.shopping.fragments.onboarding

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.ScrollContentBinding
import app.shopping.state.OnboardingViewModel
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.OnboardingItem

class OnboardingPageFragment : BaseFragment<OnboardingViewModel, ScrollContentBinding>() {
    override fun createBinding(group: ViewGroup?): ScrollContentBinding {
        return ScrollContentBinding.inflate(layoutInflater, group, false)
    }

    /**
     * Scoped to the activity, so this page reads the same items list the pager fragment builds its
     * adapter from.
     */
    private val viewModel: OnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        arguments?.let { arguments ->
            val position = arguments.getInt("key-onboarding")
            // getOrNull gives null for an index past the end, e.g. index 3 with three items, and
            // the let below then skips binding.
            val onboardingItem = viewModel.items.getOrNull(position) as OnboardingItem?
            onboardingItem?.let { item ->
                with(binding) {
                    contentImage.setImageResource(item.image)
                    contentTitle.setText(item.title)
                    contentText.setText(item.text)
                }
            }
        }
    }
}

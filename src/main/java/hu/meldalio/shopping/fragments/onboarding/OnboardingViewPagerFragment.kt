/*
 * Hosts the onboarding pager. It builds the page adapter from the activity-scoped view model's
 * items, links the tab strip to the pager and wires key, page-change and click handlers. The skip
 * text jumps to the last page, and the action button's listener receives this fragment.
 */
package hu.meldalio.shopping.fragments.onboarding

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.d_2
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.FragmentOnboardingViewPagerBinding
import app.shopping.state.OnboardingViewModel
import support.PageChangeCallback
import callbacks.OnboardingPageCallback
import callbacks.OnboardingStartClickListener
import adapters.OnboardingPagerAdapter
import listeners.BackKeyListener
import hu.meldalio.shopping.fragments.BaseFragment

class OnboardingViewPagerFragment : BaseFragment<OnboardingViewModel, FragmentOnboardingViewPagerBinding>() {
    override fun createBinding(group: ViewGroup): FragmentOnboardingViewPagerBinding {
        return FragmentOnboardingViewPagerBinding.inflate(layoutInflater, group, false)
    }

    val viewModel: OnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.pager.adapter = OnboardingPagerAdapter(this, viewModel.items)
        // Keeps one page on each side of the current one created ahead of time.
        binding.pager.offscreenPageLimit = 1
        binding.pager.setOnKeyListener(BackKeyListener(this))
        // This is the first of two page-change callbacks on the pager; both run on every page
        // change.
        binding.pager.registerOnPageChangeCallback(PageChangeCallback(binding.pager, null))
        // attach needs the pager's adapter, so it must follow the adapter assignment above; the
        // empty lambda leaves the tabs without text.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position -> }.attach()
        d_2.T(binding.skipText)
        binding.skipText.setOnClickListener {
            // The last index is the count minus one, e.g. four pages gives page 3.
            binding.pager.currentItem = (binding.pager.adapter?.itemCount ?: 0) - 1
        }
        binding.pager.registerOnPageChangeCallback(OnboardingPageCallback(this))
        binding.actionButton.setOnClickListener(OnboardingStartClickListener(this))
    }
}

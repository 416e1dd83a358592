package adapters

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import hu.meldalio.shopping.fragments.onboarding.OnboardingPageFragment

/**
 * One OnboardingPageFragment per onboarding item; each page finds its item by the position passed
 * under "key-onboarding".
 */
class OnboardingPagerAdapter(fragment: Fragment, private val items: List<*>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment =
        OnboardingPageFragment().apply { arguments = bundleOf("key-onboarding" to position) }
}

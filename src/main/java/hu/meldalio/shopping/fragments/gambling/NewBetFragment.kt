/*
 * Builds the bet-entry screen as a ViewPager2 of ticket pages with linked tabs and a bottom
 * control. State shared with other screens lives in the activity-scoped GamblingNewBetViewModel:
 * game, gameRequest, currentToto, totoType and dialogUrl. onViewCreated sets up the pager first,
 * so the TOTO-only observers always find an adapter to refresh. The secondary button's click goes
 * to NewBetFragmentAction, and the primary button moves on to bet placing.
 */
package hu.meldalio.shopping.fragments.gambling

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import hu.meldalio.shopping.fragments.gambling.NewBetUtils as AppUtils
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.NewBetBinding
import androidx.viewpager2.widget.MarginPageTransformer as IntValueHolder
import app.gambling.draws.NewBetFragmentAction
import app.gambling.draws.TicketPagerAdapter
import app.gambling.ui.DispatchCallback
import hu.meldalio.shopping.R
import hu.meldalio.shopping.controls.GamblingToolbar
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel

class NewBetFragment :
    BaseFragment<GamblingNewBetViewModel, NewBetBinding>() {

    val viewModel: GamblingNewBetViewModel by activityViewModels()
    override fun createBinding(container: ViewGroup?): NewBetBinding {
        return NewBetBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast leaves toolbar null when the root view is not a GamblingToolbar, and then
        // the visibility change is skipped.
        val toolbar = (parentActivity.rootView as? GamblingToolbar)
        toolbar?.totoPagerView?.visibility =
            if (viewModel.game == GamblingGames.TOTO) View.VISIBLE else View.GONE

        setupViewPager(view)

        // Only TOTO registers these observers, so for other games a change in currentToto or
        // totoType does not touch the pager.
        if (viewModel.game == GamblingGames.TOTO) {
            viewModel.currentToto.observe(viewLifecycleOwner) {
                binding.viewpager.adapter?.notifyDataSetChanged()
            }
            viewModel.totoType.observe(viewLifecycleOwner) {
                DispatchCallback(this, 11, view).invoke(it)
            }
        }

        val pageMarginPx: Int = AppUtils.dpToPx(8)
        val offsetPx: Int = AppUtils.dpToPx(16)
        // The transformer gets 8 dp plus 16 dp, that is 24 dp converted to pixels, as the gap
        // between neighbouring pages.
        binding.viewpager.setPageTransformer(IntValueHolder(pageMarginPx + offsetPx))
        // The secondary button adds a ticket (hidden for a combination Toto: one ticket only).
        binding.control.setSecondaryButtonClickedListener(NewBetFragmentAction(this, 0))
        binding.control.setPrimaryButtonClickedListener {
            // dialogUrl is cleared on every click. Navigation happens only when a game is set, so
            // with no game the click just clears it.
            viewModel.dialogUrl.value = null
            if (viewModel.game != null) {
                findNavController().navigate(R.id.betPlacingFragment)
            }
        }
        AppUtils.attachBottomControl(binding.slidingHelper, binding.control)
        // Runs once per view creation, after the pager and the control are wired.
        viewModel.updateTicketsValid()
    }


    fun setupViewPager(view: View) {
        // Keeps the parent's saved-state dispatch from saving or restoring the pager's own state,
        // such as its current page.
        binding.viewpager.setSaveFromParentEnabled(false)

        val ticketPagerAdapter = TicketPagerAdapter(this, view, parentActivity)
        binding.viewpager.adapter = ticketPagerAdapter
        binding.viewpager.adapter?.notifyDataSetChanged()
        // Keeps one page on each side of the current one built and attached.
        binding.viewpager.offscreenPageLimit = 1

        // Every tab shows the request's ticket count (the tabs have no custom view: the tab's own
        // text); an added ticket repopulates the tabs.
        TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
            tab.text = getString(R.string.n_tickets,
                viewModel.gameRequest.ticketCount)
        }.attach()
    }
}
